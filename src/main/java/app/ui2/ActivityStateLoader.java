/*
 * Loads the enabled state of three launcher activity aliases so the UI can show which one is
 * active. The loader is a two-argument suspendable step: k builds a fresh copy through b, then
 * runs g on it, and g asks the package manager about each alias through buildActivityState. The
 * result is a list of ActivityState values in a fixed order: MainActivity, then MainActivity2,
 * then MainActivity3.
 */
package app.ui2;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public final class ActivityStateLoader extends v2.i implements C2.e_2 {
    /**
     * Context copied into every instance made by b; g reads the package name and the package
     * manager through it.
     */
    public final Context context;

    public ActivityStateLoader(Context context, t2.c_2 continuation) {
        super(2, continuation);
        this.context = context;
    }

    /**
     * The manifest default is supplied by the caller because the package manager only reports an
     * override. Example: a setting of 2 (disabled) yields false, 1 yields true, and 0 falls back
     * to defaultEnabled.
     */
    public static final ActivityState buildActivityState(Context context, int iconRes, ComponentName componentName, boolean defaultEnabled) {
        D2.k_2.f(context, "<this>");
        int setting = context.getPackageManager().getComponentEnabledSetting(componentName);
        // A setting of 0 means the component keeps its manifest default.
        return new ActivityState(iconRes, componentName, (setting == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT ? defaultEnabled : setting == PackageManager.COMPONENT_ENABLED_STATE_ENABLED));
    }

    @Override
    public final t2.c_2 b(Object value, t2.c_2 continuation) {
        // Each run gets its own instance bound to the new continuation, while the same context is
        // carried over.
        return new ActivityStateLoader(this.context, continuation);
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        // Ignores the scope value apart from the cast, and starts g with p2.y_2.a as the initial
        // result.
        return ((ActivityStateLoader)this.b(((O2.x_2)scope), ((t2.c_2)continuation))).g(p2.y_2.a);
    }

    @Override
    public final Object g(Object result) {
        o3.b_2.L(result);
        Context context = this.context;
        String packageName = context.getPackageName();
        D2.k_2.e(packageName, "getPackageName(...)");
        // Activity aliases live under the base package without the flavour suffixes.
        String basePackage = L2.n_2.m0(L2.n_2.m0(packageName, ".dev"), ".free");
        // Only MainActivity defaults to enabled, so with no overrides recorded the list reads
        // true, false, false.
        ActivityState[] states = {ActivityStateLoader.buildActivityState(context, 2131492864, new ComponentName(context, basePackage + ".MainActivity"), true), ActivityStateLoader.buildActivityState(context, 2131492869, new ComponentName(context, basePackage + ".MainActivity2"), false), ActivityStateLoader.buildActivityState(context, 2131492865, new ComponentName(context, basePackage + ".MainActivity3"), false)};
        return q2.k_2.P(states);
    }
}
