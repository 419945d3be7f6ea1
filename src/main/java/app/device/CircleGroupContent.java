/*
 * Draws a group of animated dots sized from the width and height it receives. It keeps a single
 * r.L across passes and hands that same object to a DotRingContent, together with both colors,
 * inside r0.b_2.a. The dot ring and this group therefore share one r.L.
 */
package app.device;

public final class CircleGroupContent implements C2.g_2 {
    public final long primaryColor;
    public final long secondaryColor;

    public CircleGroupContent(long primaryColor, long secondaryColor) {
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        float width = ((Number) obj).floatValue();
        float height = ((Number) obj2).floatValue();
        T.o_2 composerObj = (T.o_2) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        // When bits 6 of changed are clear, the width is tested through d(): 4 marks it as
        // different and 2 as the same. For example, changed 0 with an unchanged width gives dirty
        // 2.
        if ((changed & 6) == 0) {
            dirty = (composerObj.d(width) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skipping needs the masked value to be exactly 146, with bits 2, 16 and 128 set and bit 1
        // clear. Changed 0 with unchanged sizes yields 18, so the group draws; only flags already
        // carrying 128 can reach O().
        if ((((changed & 0x30) == 0 ? dirty | (composerObj.d(height) ? 32 : 16) : dirty) & 0x93) == 146 && composerObj.y()) {
            composerObj.O();
        } else {
            Object remembered = composerObj.I();
            // A new r.L is built and handed to d0() only when I() returns the sentinel T.k_2.a.
            if (remembered == T.k_2.a) {
                remembered = new r.L();
                composerObj.d0(remembered);
            }
            r.L state = (r.L) remembered;
            state.a(0, composerObj);
            // Example: width 90 and height 20 give spacing 10, radius 10 and a dot radius of 5,
            // and r0.b_2.a receives 45 and 10.
            float spacing = width / 9;
            float half = 2;
            float radius = height / half;
            r0.b_2.a("Group_Circle", width / half, radius, 0.0F, 0.0F, null,
                    b0.k_2.d(-1921888758, new DotRingContent(state, primaryColor, secondaryColor, spacing, radius, spacing / 2.0F), composerObj), composerObj, 819462150);
        }
        return p2.y_2.a;
    }
}
