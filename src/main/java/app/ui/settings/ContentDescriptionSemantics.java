/*
 * Writes a localized selected or not-selected string into the given L0.i receiver under key p_2.b,
 * choosing the resource from the selected flag.
 */
package app.ui.settings;

import L0.p_2;
import L0.s_2;
import L0.t_2;

import android.content.Context;

import me.evneza.uvcpreview.R;

import kotlin.Unit;

public final class ContentDescriptionSemantics implements C2.c_2 {
    public final boolean selected;
    public final Context context;

    public ContentDescriptionSemantics(Context context, boolean selected) {
        this.selected = selected;
        this.context = context;
    }

    @Override
    public final Object m(Object obj) {
        L0.i semantics = (L0.i) obj;
        D2.k_2.f(semantics, "$this$semantics");
        // For example, true picks R.string.selected and false picks R.string.not_selected; the
        // text comes from this.context's resources.
        int resId = this.selected ? R.string.selected : R.string.not_selected;
        String string = this.context.getString(resId);
        D2.k_2.e(string, "getString(...)");
        J2.d_2[] properties = s_2.a;
        t_2 key = p_2.b;
        J2.d_2 property = s_2.a[0];
        key.a(semantics, string);
        return Unit.INSTANCE;
    }
}
