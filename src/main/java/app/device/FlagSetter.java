/*
 * Is a zero-argument callback whose integer action code decides what it does to one captured
 * MutableState. Codes 0–3 and 13–16 write true, and 20 writes null. Code 22 hands false to
 * ComposeHelpers.setFlagState instead of writing it directly, and 25 reads the state rather than
 * writing it. Codes 4–12, 17–19, 21, 23, 24 and any code outside 0–25 write false. The same class
 * therefore serves many call sites, and the code chosen at construction fixes its behavior for
 * that instance's lifetime.
 */
package app.device;

import androidx.compose.runtime.MutableState;
import app.ui.helpers.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagSetter implements Function0 {
    public final int action;
    public final MutableState state;

    /**
     * Single-state form: the given state is the one invoke writes.
     */
    public FlagSetter(MutableState mutableState2, int i) {
        this.action = i;
        this.state = mutableState2;
    }

    /**
     * Two-state form: invoke writes only to the first state. ItemRowContent builds this form with
     * codes 0 and 2, which both write true.
     */
    public FlagSetter(MutableState mutableState2, MutableState mutableState22, int i) {
        this.action = i;
        this.state = mutableState2;
    }

    @Override
    public final Object invoke() {
        // Cases that share a result are kept separate, so a different code can be changed without
        // affecting the others.
        switch (this.action) {
            case 0:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 20:
                // Code 20 writes null, so the state it targets must be declared to accept a null
                // value.
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 22:
                // Code 22 routes through ComposeHelpers.setFlagState with false instead of calling
                // setValue directly.
                ComposeHelpers.setFlagState(this.state, false);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 25:
                // Returns the state's number as a Float instead of Unit and writes nothing.
                // The state must hold a Number or the cast throws.
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            default:
                // Any code not listed, including negative ones, falls back to writing false.
                this.state.setValue(false);
                return Unit.INSTANCE;
        }
    }
}
