/*
 * Serves two roles, chosen by which constructor built it. In kind 0, invoke receives a chosen
 * shader and a continuation, sets the first state to false, and launches a job that applies the
 * shader through the view model with the other two states. In kind 1, invoke renders one shader
 * option item. The five Object fields are reused across both roles, so their meaning depends on
 * kind. For kind 1, scope holds the shader, loadingState the Uri and viewModel the Function1.
 */
package app.device;

import android.net.Uri;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.camera.UvcCameraViewModel;
import app.ui2.ComposeHelpers;
import h3.ShaderOption;
import l2.Continuation;
import kotlin.Unit;

public final class ShaderLaunchAction implements Function2 {
    public final int kind;
    public final Object loadingState;
    public final Object scope;
    public final Object shaderLauncher;
    public final Object shaderState;
    public final Object viewModel;

    /**
     * This constructor fixes kind to 0, so invoke takes the shader-launch branch.
     */
    public ShaderLaunchAction(CoroutineScope coroutineScope, MutableState mutableState, UvcCameraViewModel uvcCameraViewModel, MutableState mutableState2, MutableState mutableState3) {
        this.kind = 0;
        this.scope = coroutineScope;
        this.loadingState = mutableState;
        this.viewModel = uvcCameraViewModel;
        this.shaderState = mutableState2;
        this.shaderLauncher = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                ShaderOption shaderOption = (ShaderOption) obj;
                Continuation continuation = (Continuation) obj2;
                Intrinsics.checkNotNullParameter(shaderOption, "shader");
                ((MutableState) this.loadingState).setValue(Boolean.FALSE);
                // A null context makes the job use the scope's own context. The continuation is
                // handed to the job rather than used to suspend here, so invoke returns before the
                // job finishes.
                BuildersKt.launch((CoroutineScope) this.scope, null, new SetColorModeJob((UvcCameraViewModel) this.viewModel, shaderOption, continuation, (MutableState) this.shaderState, (MutableState) this.shaderLauncher, null), 3);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(24961);
                // For kind 1, shaderState carries the Function0 and shaderLauncher the Function2.
                ComposeHelpers.ShaderOptionItem((ShaderOption) this.scope, (Uri) this.loadingState, (Function0) this.shaderState, (Function2) this.shaderLauncher, (Function1) this.viewModel, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * This constructor fixes kind to 1, so invoke takes the Composer branch.
     */
    public ShaderLaunchAction(ShaderOption shaderOption, Uri uri, Function0 function0, Function2 function2, Function1 function1, int i4) {
        this.kind = 1;
        this.scope = shaderOption;
        this.loadingState = uri;
        this.shaderState = function0;
        this.shaderLauncher = function2;
        this.viewModel = function1;
    }

}
