/*
 * Runs one of two behaviours chosen when it is built: mode 0 casts its argument to Throwable and
 * returns Unit, and any other mode requires a d_2 and returns true.
 */
package app.core;

import C2.c_2;

import D2.l_2;
import D2.x_2;

import kotlin.Unit;

import x0.d_2;

public final class DualModeFunction extends l_2 implements c_2 {
    public final int mode;

    /**
     * The type argument is ignored; this constructor always builds mode 1.
     */
    public DualModeFunction(x_2 type) {
        super(1);
        this.mode = 1;
    }

    @Override
    public final Object m(Object obj) {
        switch (this.mode) {
            case 0:
                Throwable error = (Throwable) obj;
                return Unit.INSTANCE;
            default:
                ((d_2) obj).getClass();
                return Boolean.TRUE;
        }
    }

    public DualModeFunction(int size) {
        super(size);
        this.mode = 0;
    }
}
