/*
 * Draws a row of dots with one dot highlighted by a running animation. On a pass that is not
 * skipped, it keeps an r.I_2 running between 0 and 5 on the shared r.L and registers the helper
 * objects built around it through T.v.i and T.v.c. It then reads the current animated value and
 * paints the dot with the matching index in activeColor and every other dot in inactiveColor.
 */
package app.device;

import java.util.ArrayList;

public final class DotRingContent implements C2.e_2 {
    public final r.L state;
    public final long activeColor;
    public final long inactiveColor;
    public final float spacing;
    public final float radius;
    public final float dotRadius;

    public DotRingContent(r.L state, long activeColor, long inactiveColor, float spacing, float radius, float dotRadius) {
        this.state = state;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.spacing = spacing;
        this.radius = radius;
        this.dotRadius = dotRadius;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        T.o_2 composerObj = (T.o_2) obj;
        int changed = ((Number) obj2).intValue();
        r.U_2 restart = r.U_2.Restart;
        if ((changed & 3) == 2 && composerObj.y()) {
            composerObj.O();
        } else {
            r.F0 tween = r.e_2.k(5000, 0, r.A_2.d, 2);
            r.H_2 repeatable = new r.H_2(tween, restart, 0);
            Float valueOf = 0.0F;
            Float valueOf2 = 5.0F;
            r.G0_2 converter = r.H0_2.a;
            Object obj4 = composerObj.I();
            T.W_2 animatable = T.k_2.a;
            r.L state = this.state;
            // The r.I_2 is built only when I() returns the sentinel T.k_2.a, so it keeps the r.L
            // captured on that first pass.
            if (obj4 == animatable) {
                obj4 = new r.I_2(state, valueOf, valueOf2, repeatable);
                composerObj.d0(obj4);
            }
            r.I_2 animation = (r.I_2) obj4;
            boolean ifChanged = composerObj.i(repeatable);
            Object buffer = composerObj.I();
            // The r.M is rebuilt when i(repeatable) reports a change or when nothing is stored
            // yet. repeatable is a new object on every pass.
            if (ifChanged || buffer == animatable) {
                buffer = new r.M(valueOf, animation, valueOf2, repeatable);
                composerObj.d0(buffer);
            }
            T.v.i((C2.a) buffer, composerObj);
            boolean stateChanged = composerObj.i(state);
            Object ringDots = composerObj.I();
            if (stateChanged || ringDots == animatable) {
                ringDots = new C.m0_2(17, state, animation);
                composerObj.d0(ringDots);
            }
            T.v.c(animation, (C2.c_2) ringDots, composerObj);
            // The animated float is truncated, not rounded: 2.7 selects index 2.
            int activeIndex = (int) ((Number) animation.f.getValue()).floatValue();
            I2.c_2 until = F2.a.P(0, 5).iterator();
            while (until.f) {
                int it = until.a();
                ArrayList list = new ArrayList<>(32);
                float spacing = this.spacing;
                // Each dot starts at x = it * 2 * spacing and y = radius. With spacing 10, the dot
                // at index 3 starts at x 60, so neighbouring dots sit two spacings apart.
                list.add(new r0.n_2(it * 2 * spacing, radius));
                float dotRadius;
                float squeeze;
                // dotRadius is assigned inside this argument list and reused by the next segment,
                // whose horizontal offset is -spacing where this one's is +spacing.
                list.add(new r0.r_2(dotRadius = this.dotRadius, dotRadius, 0.0F, true, true, squeeze = spacing, 0.0F));
                list.add(new r0.r_2(dotRadius, dotRadius, 0.0F, true, true, -squeeze, 0.0F));
                list.add(r0.j_2.c);
                r0.b_2.b(list, null, new compose.canvas.L(it == activeIndex ? activeColor : this.inactiveColor), 0.0F, 0.0F, 0.0F, 0.0F, composerObj, 0);
            }
        }
        return p2.y_2.a;
    }
}
