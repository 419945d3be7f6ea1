/*
 * Resolves LOCAL_LIFECYCLE_OWNER once, during class initialization. It looks up
 * getLocalLifecycleOwner on the Compose UI platform class by reflection. It uses that method's
 * result only when the method is not annotated Deprecated and returns a
 * ProvidableCompositionLocal. Otherwise it falls back to a static local whose default,
 * LocalProvider kind 0, throws when the local is read without a provider.
 */
package app.lifecycle;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Deprecated;
import kotlin.Result;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlin.ResultKt;

public abstract class LocalLifecycleOwnerHolder {
    public static final ProvidableCompositionLocal LOCAL_LIFECYCLE_OWNER;

    static {
        Object result;
        // Any Throwable from loading, lookup or invocation becomes a Result failure, which the
        // cast below turns into null so the fallback is used.
        try {
            ClassLoader classLoader = LifecycleOwner.class.getClassLoader();
            Intrinsics.checkNotNull(classLoader);
            Method method = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
                    .getMethod("getLocalLifecycleOwner", (Class<?>[]) null);
            result = null;
            // A marked getter is not used; the fallback local below takes its place.
            boolean marked = false;
            for (Annotation annotation : method.getAnnotations()) {
                if (annotation instanceof Deprecated) {
                    marked = true;
                    break;
                }
            }
            if (!marked) {
                // The getter is static and takes no arguments, so it is invoked with a null
                // receiver and no arguments.
                Object value = method.invoke(null, (Object[]) null);
                if (value instanceof ProvidableCompositionLocal) {
                    result = value;
                }
            }
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        ProvidableCompositionLocal local = (ProvidableCompositionLocal) (result instanceof Result.Failure ? null : result);
        if (local == null) {
            LocalProvider callback = new LocalProvider(0);
            local = new StaticProvidableCompositionLocal(callback);
        }
        LOCAL_LIFECYCLE_OWNER = local;
    }
}
