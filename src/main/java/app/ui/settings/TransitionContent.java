/*
 * Adapts a four-argument callback taking a q.l_2 receiver, a Boolean, a composer and change flags
 * into a call of the wrapped b0.e_2 with the Boolean, the composer and shifted flags.
 */
package app.ui.settings;

import T.o_2;

import kotlin.Unit;

public final class TransitionContent implements C2.g_2 {
    public final b0.e_2 transitionContent;

    public TransitionContent(b0.e_2 transitionContent) {
        this.transitionContent = transitionContent;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        o_2 $composer;
        q.l_2 AnimatedContent = (q.l_2) obj;
        Boolean it = (Boolean) obj2;
        it.booleanValue();
        $composer = (o_2) obj3;
        int $changed = ((Number) obj4).intValue();
        D2.k_2.f(AnimatedContent, "$this$AnimatedContent");
        // Shifts right by 3 and keeps the bits under 14; for example, 112 >> 3 = 14, and 14 & 14 =
        // 14.
        Integer num = ($changed >> 3) & 14;
        this.transitionContent.j(it, $composer, num);
        return Unit.INSTANCE;
    }
}
