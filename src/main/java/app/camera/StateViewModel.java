/*
 * View model that exposes a list state flow, empty at first, and starts a RefreshListJob in its
 * viewModelScope during construction. The flow is published twice, as the mutable field and as a
 * read-only StateFlow alias of the same object, so observers see the empty list until a new value
 * is set.
 */
package app.camera;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.base.BaseViewModel;
import app.base.Profile;
import kotlin.collections.EmptyList;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateViewModel extends BaseViewModel {

    public final MutableStateFlow flow;
    public final StateFlow flowCopy;
    public final Profile profile;

    public StateViewModel(Profile profile, SavedStateHandle savedStateHandle) {
        super();
        Intrinsics.checkNotNullParameter(profile, "profile");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.profile = profile;

        // Starting with an empty list gives collectors a valid value before the job has produced
        // anything.
        MutableStateFlow mutableStateFlow = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.flow = mutableStateFlow;
        this.flowCopy = mutableStateFlow;

        // Tied to the view model, so the job is cancelled when the view model is cleared.
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineContext context = Dispatchers.b;
        // Start the list job in the view model's scope
        BuildersKt.m(scope, context, new RefreshListJob(this, null), 2);
    }
}
