package app.core;

import app.compose.util.CommonUtilsKt;

import v2.c_2;

/**
 * Continuation for requestInAppReview; result and label keep its state across a suspension.
 */
public final class ResumableContinuation extends c_2 {
    public Object result;
    public int label;

    public ResumableContinuation(t2.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object g(Object result) {
        // Stored before re-entry so the resumed call can read it.
        this.result = result;
        // the sign bit marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Re-enters with a null first argument; this continuation carries the state.
        return CommonUtilsKt.requestInAppReview(null, this);
    }
}
