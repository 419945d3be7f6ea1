package app.lifecycle;

import kotlin.jvm.internal.Intrinsics;

import composition.LazyProvidedLocal;
import composition.ProvidedLocal;

import androidx.lifecycle.LifecycleOwner;

import app.common.DeprecationMarker;
import app.common.FailureResult;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import results.ResultFactory;

/**
 * Holds the lifecycle-owner local, looked up once by reflection when the class is initialized.
 */
public abstract class LocalLifecycleOwnerHolder {
    public static final ProvidedLocal LOCAL_LIFECYCLE_OWNER;

    static {
        Object result;
        try {
            // The lookup uses the loader of LifecycleOwner so that the compose ui class is found
            // alongside it.
            ClassLoader classLoader = LifecycleOwner.class.getClassLoader();
            Intrinsics.checkNotNull(classLoader);
            Method method = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
                    .getMethod("getLocalLifecycleOwner", (Class<?>[]) null);
            result = null;
            // A marked getter is not used; the fallback local below takes its place.
            boolean marked = false;
            for (Annotation annotation : method.getAnnotations()) {
                if (annotation instanceof DeprecationMarker) {
                    marked = true;
                    break;
                }
            }
            if (!marked) {
                // Static getter: no receiver and no arguments. A result of any other type is
                // ignored.
                Object value = method.invoke(null, (Object[]) null);
                if (value instanceof ProvidedLocal) {
                    result = value;
                }
            }
        } catch (Throwable th) {
            // Any failure, such as a missing class or method, is recorded and leads to the
            // fallback.
            result = ResultFactory.failure(th);
        }
        // Failure, a marked getter or a wrong result type all leave null here.
        ProvidedLocal local = (ProvidedLocal) (result instanceof FailureResult ? null : result);
        if (local == null) {
            LocalProvider callback = new LocalProvider(0);
            // The fallback local has no default; reading it without a provider throws "not
            // present".
            local = new LazyProvidedLocal(callback);
        }
        LOCAL_LIFECYCLE_OWNER = local;
    }
}
