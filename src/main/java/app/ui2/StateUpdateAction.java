/*
 * An apply action that reads five states when it runs and passes their values to a five-argument
 * handler in a fixed order: selected, type, choice, value and flag. Because all reads happen
 * inside a(), a cached instance still delivers current values, as long as the state objects
 * themselves are the same.
 */
package app.ui2;

import options.ChoiceOption;
import options.FlagOption;
import options.SelectedOption;
import options.ValueOption;

public final class StateUpdateAction implements C2.a {
    public final C2.h_2 handler;
    public final T.a0_2 selectedState;
    public final T.g0_2 typeState;
    public final T.a0_2 choiceState;
    public final T.a0_2 valueState;
    public final T.a0_2 flagState;

    public StateUpdateAction(C2.h_2 handler, T.a0_2 selectedState, T.g0_2 typeState, T.a0_2 choiceState, T.a0_2 valueState, T.a0_2 flagState) {
        this.handler = handler;
        this.selectedState = selectedState;
        this.typeState = typeState;
        this.choiceState = choiceState;
        this.valueState = valueState;
        this.flagState = flagState;
    }

    @Override
    public final Object a() {
        SelectedOption selected = (SelectedOption)this.selectedState.getValue();
        // The type comes from an integer state through g(), not through getValue().
        Integer type = this.typeState.g();
        ChoiceOption choice = (ChoiceOption)this.choiceState.getValue();
        ValueOption value = (ValueOption)this.valueState.getValue();
        FlagOption flag = (FlagOption)this.flagState.getValue();
        // The handler receives the values exactly in the order they were read, so the argument
        // order must match the handler's parameter order.
        this.handler.c(selected, type, choice, value, flag);
        return p2.y_2.a;
    }
}
