/*
 * Compose restart lambdas and a zoom callback share this one class, switched by kind. Kinds 0 to 2
 * receive a Composer and re-invoke a composable with the captured arguments: a lifecycle event
 * effect, a context effect or the screen content. Kind 3, set only by the three-argument
 * constructor, launches a zoom update coroutine.
 */
package app.lifecycle;

import app.screen.ScreenModel;
import app.screen.ScreenContent;

import app.navigation.dialog.ZoomUpdateBlock;

import coroutines.ImageEditorViewModel;
import coroutines.CoroutineRunner;

import androidx.compose.runtime.Composer;
import composition.ComposeFunctions;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.common.FunctionMarker;
import kotlin.Unit;

import app.util.SaveableRegistry;

import animation.AnimatedValue;

import content.ContentLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lifecycleui.LifecycleEffects;

public final class EffectRunner implements Function2 {
    public final Object first;
    public final int kind;
    public final Object second;
    public final Object third;
    /**
     * The int before kind is ignored. third is declared as FunctionMarker but is cast to
     * Function0, Function1 or ContentLambda depending on kind, so it must also implement the type
     * that its kind expects.
     */
    public EffectRunner(Object first, Object second, FunctionMarker third, int unused, int kind){
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
    public EffectRunner(ImageEditorViewModel viewModel, AnimatedValue animatedValue, ScreenModel screenModel){
        this.kind = 3;
        this.first = viewModel;
        this.second = animatedValue;
        this.third = screenModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind){
            case 0:
                Composer composer = (Composer) p1;
                LifecycleEffects.eventEffect((Lifecycle.Event) first,(LifecycleOwner) second,(Function0) third,composer, ComposeFunctions.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p1;
                LifecycleEffects.contextEffect((Context) first,(LifecycleOwner) second,(Function1) third,composer2, ComposeFunctions.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) p1;
                ScreenContent.render((ScreenModel) first, (SaveableRegistry) second,(ContentLambda) third, composer3, ComposeFunctions.updateChangedFlags(385));
                return Unit.INSTANCE;
            default:
                // Only the first number is used as the zoom value; the second is converted and
                // discarded.
                float f = ((Number) p1).floatValue();
                ((Number) p2).floatValue();
                // The coroutine block gets the new value together with the animated value and the
                // screen model it updates.
                CoroutineRunner.launch((ImageEditorViewModel) first, null, new ZoomUpdateBlock(f,(AnimatedValue) second,(ScreenModel) third,null), 3);
                return Unit.INSTANCE;
        }
    }
}
