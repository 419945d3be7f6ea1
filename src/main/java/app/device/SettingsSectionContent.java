/*
 * Forwards the LocaleViewModel, padding, content and title style to Panels.SettingsSection with
 * T.v.B(1) as the flags. The incoming int is used for nothing except the cast.
 */
package app.device;

import app.camera.LocaleViewModel;
import panels.Panels;

public final class SettingsSectionContent implements C2.e_2 {
    public final LocaleViewModel state;
    public final float padding;
    public final N1.l_2 modifier;
    public final O1.k_2 colors;

    public SettingsSectionContent(LocaleViewModel state, float padding, N1.l_2 modifier, O1.k_2 colors, int i) {
        this.state = state;
        this.padding = padding;
        this.modifier = modifier;
        this.colors = colors;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        T.o_2 c = (T.o_2) obj;
        ((Integer) obj2).getClass();
        int B2 = T.v.B(1);
        N1.l_2 content = this.modifier;
        O1.k_2 titleStyle = this.colors;
        Panels.SettingsSection(state, padding, content, titleStyle, c, B2);
        return p2.y_2.a;
    }
}
