/*
 * View model with two state flows that are each given a value once, at construction. stateFlow
 * starts with the result of a LocaleStateJob run under runBlocking, so the constructor blocks its
 * thread until that job finishes. localeState starts with the FormatOption whose language matches
 * the first application locale chosen through AppCompatDelegate, or with null. Each flow is
 * exposed twice: as the mutable field and as a read-only StateFlow alias of the same object.
 */
package app.camera;

import android.app.UiModeManager;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.lifecycle.SavedStateHandle;

import java.util.Iterator;
import java.util.Locale;

import app.base.BaseViewModel;
import app.base.Profile;
import app.model.FormatOption;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * View model that exposes the app's current language option.
 */
public final class LocaleViewModel extends BaseViewModel {

    public final UiModeManager uiModeManager;
    public final Profile profile;
    public final MutableStateFlow localeState;
    /**
     * The same object as localeState, typed read-only for observers.
     */
    public final StateFlow localeStateCopy;
    public final MutableStateFlow stateFlow;
    public final StateFlow stateFlowCopy;

    public LocaleViewModel(Profile profile, SavedStateHandle savedStateHandle) throws InterruptedException {
        super();
        Intrinsics.checkNotNullParameter(profile, "profile");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.profile = profile;
        this.uiModeManager = profile.getApp().getSystemService(UiModeManager.class);

        // The initial value is computed synchronously
        LocaleStateJob job = new LocaleStateJob(this, null);
        // runBlocking is declared to throw InterruptedException, which is why the constructor
        // declares it too.
        MutableStateFlow defaultLocale = StateFlowKt.MutableStateFlow(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, job));
        this.stateFlow = defaultLocale;
        this.stateFlowCopy = defaultLocale;

        MutableStateFlow deviceLocale = StateFlowKt.MutableStateFlow(findDeviceLocale());
        this.localeState = deviceLocale;
        this.localeStateCopy = deviceLocale;
    }

    /**
     * Only the first application locale is checked, and only by language code, so "pt-BR" matches
     * the first FormatOption, in declaration order, whose locale language is "pt".
     */
    public static FormatOption findDeviceLocale() {
        LocaleListCompat locales = AppCompatDelegate.getApplicationLocales();
        Locale locale = locales.get(0);
        // An empty application locale list, meaning the app follows the system language, gives
        // null here.
        if (locale == null) {
            return null;
        }

        EnumEntries options = FormatOption.getEntries();
        FormatOption result = null;
        Iterator iterator = options.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            FormatOption option = (FormatOption) element;
            if (Intrinsics.areEqual(locale.getLanguage(), option.getLocale().getLanguage())) {
                result = option;
                break;
            }
        }
        // Null when no option's language matches.
        return result;
    }
}
