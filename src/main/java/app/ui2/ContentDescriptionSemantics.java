/*
 * Sets an accessibility content description on a semantics receiver, with the string resource
 * chosen by kind. Kind 0 uses one resource, and every other kind uses a second one.
 */
package app.ui2;

import android.content.Context;

public final class ContentDescriptionSemantics implements C2.c_2 {
    public final int kind;
    public final Context context;

    public ContentDescriptionSemantics(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object m(Object receiver) {
        L0.i semantics = (L0.i)receiver;
        // Both branches read the string through the stored context and pass it to L0.s_2.d, then
        // return the unit value.
        if(this.kind != 0) {
            D2.k_2.f(semantics, "$this$semantics");
            String description = this.context.getString(2131558451);
            D2.k_2.e(description, "getString(...)");
            L0.s_2.d(semantics, description);
            return p2.y_2.a;
        }
        D2.k_2.f(semantics, "$this$semantics");
        String description = this.context.getString(2131558610);
        D2.k_2.e(description, "getString(...)");
        L0.s_2.d(semantics, description);
        return p2.y_2.a;
    }
}
