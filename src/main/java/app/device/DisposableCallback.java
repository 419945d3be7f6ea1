/*
 * Runs a teardown step that calls a(null) on the stored callback when one is set. The kind field
 * is stored, but all three branches do the same thing, so any kind value behaves identically.
 */
package app.device;

public final class DisposableCallback implements T.G_2 {
    public final int kind;
    public final O2.n0_2 callback;

    public DisposableCallback(O2.n0_2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0:
                O2.g0_2 job = this.callback;
                // A null callback makes a() do nothing instead of failing.
                if (job != null) {
                    job.a(null);
                    return;
                }
                return;
            case 1:
                O2.g0_2 job2 = this.callback;
                if (job2 != null) {
                    job2.a(null);
                    return;
                }
                return;
            default:
                O2.g0_2 job3 = this.callback;
                if (job3 != null) {
                    job3.a(null);
                    return;
                }
                return;
        }
    }
}
