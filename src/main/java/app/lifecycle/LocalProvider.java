/*
 * Zero-argument factory whose kind picks what invoke produces. The outputs are default values for
 * composition locals, initial Boolean and gradient states, serializers for singleton navigation
 * destinations, an initializer set and registry entries. Several kinds throw instead, which marks
 * a composition local that was read with no provider.
 */
package app.lifecycle;

import kotlin.jvm.internal.Reflection;

import kotlin.Unit;
import app.uvc.support.LambdaDispatcher;

import composition.ComposeFunctions;
import composition.LocalKey;
import composition.MutableGradientState;

import androidx.lifecycle.M;

import serialization.SingletonSerializer;

import defaults.BoundedEntry;
import defaults.DefaultEntry;

import kotlin.jvm.functions.Function0;

import initializers.InitializerBuilder;

import java.lang.annotation.Annotation;

import locals.LocalDefaults;

import navigation.ControlBarConfig;
import navigation.Dashboard;
import navigation.Home;
import navigation.Library;
import navigation.More;
import navigation.Promotion;

import viewmodels.AppViewModel;

public final class LocalProvider implements Function0 {
    public final int kind;
    public LocalProvider(int kind){
        this.kind = kind;
    }
    @Override
    public final Object invoke() {
        switch (kind){
            case 0:
                // Kinds 0 and 4 serve as defaults for composition locals: reading such a local
                // without a provider reaches this line and fails with the local's name.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present".toString());
            case 1:
                // The field is read, which initializes LocalDefaults if that has not happened yet,
                // and the result is discarded; this kind yields null.
                LocalKey localKey = LocalDefaults.LOCAL;
                return null;
            case 2:
                return new M();
            case 3:
                InitializerBuilder builder = new InitializerBuilder(0);
                LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(8);
                // The built initializer set maps AppViewModel to a LambdaDispatcher.
                builder.add(Reflection.getOrCreateKotlinClass(AppViewModel.class), lambdaDispatcher);
                return builder.build();
            case 4:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present".toString());
            case 5:
                // sneakyThrow lets the checked IllegalAccessException leave invoke, which declares
                // no checked exceptions. Its return type exists only so the statement can be
                // written as a throw.
                throw sneakyThrow(new IllegalAccessException());
            case 6:
                throw new IllegalStateException("No CaptionBarOffsets".toString());
            case 7:
                throw sneakyThrow(new IllegalAccessException());
            case 8:
                return new MutableGradientState(0);
            case 9:
                return new MutableGradientState(0);
            case 10:
                // Kinds 10 to 15 each build a serializer for one singleton object, named by its
                // fully qualified class name, with no annotations.
                return new SingletonSerializer("example.app.uvcpreview.ui.navigation.ControlBarConfig", ControlBarConfig.INSTANCE, new Annotation[0]);
            case 11:
                return new SingletonSerializer("example.app.uvcpreview.ui.navigation.Dashboard", Dashboard.INSTANCE, new Annotation[0]);
            case 12:
                return new SingletonSerializer("example.app.uvcpreview.ui.navigation.Home", Home.INSTANCE, new Annotation[0]);
            case 13:
                return new SingletonSerializer("example.app.uvcpreview.ui.navigation.Library", Library.INSTANCE, new Annotation[0]);
            case 14:
                return new SingletonSerializer("example.app.uvcpreview.ui.navigation.More", More.INSTANCE, new Annotation[0]);
            case 15:
                return new SingletonSerializer("example.app.uvcpreview.ui.navigation.Promotion", Promotion.INSTANCE, new Annotation[0]);
            case 16:
                // Kinds 16, 17 and 19 to 26 all start a mutable state at false; kinds 8, 9 and 18
                // start a gradient state at zero.
                return ComposeFunctions.mutableStateOf(Boolean.FALSE);
            case 17:
                return ComposeFunctions.mutableStateOf(Boolean.FALSE);
            case 18:
                return new MutableGradientState(0);
            case 19:
                return ComposeFunctions.mutableStateOf(Boolean.FALSE);
            case 20:
                return ComposeFunctions.mutableStateOf(Boolean.FALSE);
            case 21:
                return ComposeFunctions.mutableStateOf(Boolean.FALSE);
            case 22:
                return ComposeFunctions.mutableStateOf(Boolean.FALSE);
            case 23:
                return ComposeFunctions.mutableStateOf(Boolean.FALSE);
            case 24:
                return ComposeFunctions.mutableStateOf(Boolean.FALSE);
            case 25:
                return ComposeFunctions.mutableStateOf(Boolean.FALSE);
            case 26:
                return ComposeFunctions.mutableStateOf(Boolean.FALSE);
            case 27:
                return Unit.INSTANCE;
            case 28:
                return new DefaultEntry();
            default:
                // Any kind not listed above gets a BoundedEntry constructed with 10.
                return new BoundedEntry(10);
        }
    }

    // Throws a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is rethrown unchanged whatever its type.
        throw (T) thrown;
    }

}
