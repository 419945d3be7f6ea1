/*
 * On invoke, calls the stored first function and returns Unit.INSTANCE in place of its result. The
 * one-argument constructor sets id to 0 and the two-argument one sets it to 1, and both ids run
 * the same call.
 */
package app.device;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunnableAdapter implements Function0 {
    public final Function0 action;
    public final int id;

    public RunnableAdapter(Function0 block) {
        id = 0;
        this.action = block;
    }

    public RunnableAdapter(Function0 block, Function0 delegate) {
        id = 1;
        this.action = block;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 0: {
                action.invoke();
                return Unit.INSTANCE;
            }
            default: {
                action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
