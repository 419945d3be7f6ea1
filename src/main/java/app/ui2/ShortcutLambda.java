/*
 * Restart lambda that re-invokes one of four action composables with the same two callbacks,
 * chosen by classId: 0 ActionsContent, 1 ActionsLayout, 2 ActionsPanel, any other value
 * ActionsSection. Each call passes flags built by T.v.B from a per-case constant.
 */
package app.ui2;

public final class ShortcutLambda implements C2.e_2 {
    // Selects which composable is restarted.
    public final int classId;
    public final C2.a firstAction;
    public final C2.a secondAction;

    public ShortcutLambda(C2.a firstAction, C2.a secondAction, int changed, int classId) {
        this.classId = classId;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        T.o_2 composer = (T.o_2) obj;
        ((Integer) obj2).getClass();
        switch (classId) {
            case 0: {
                // Each case passes its own constant to T.v.B, so the flags differ per target
                // composable.
                int flags = T.v.B(1);
                CommonComposables.ActionsContent(firstAction, secondAction, composer, flags);
                return p2.y_2.a;
            }
            case 1: {
                int flags = T.v.B(7);
                CommonComposables.ActionsLayout(firstAction, secondAction, composer, flags);
                return p2.y_2.a;
            }
            case 2: {
                int flags = T.v.B(49);
                PanelComposables.ActionsPanel(firstAction, secondAction, composer, flags);
                return p2.y_2.a;
            }
            default: {
                int flags = T.v.B(7);
                CommonComposables.ActionsSection(firstAction, secondAction, composer, flags);
                return p2.y_2.a;
            }
        }
    }
}
