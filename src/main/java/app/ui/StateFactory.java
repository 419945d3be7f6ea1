package app.ui;

import functions.FunctionBase;

import lambdas.Fn0;

public final class StateFactory extends FunctionBase implements Fn0 {
  public StateFactory(int arity) {
    super(arity);
  }

  @Override
  public final Object invoke() {
    return new GridState(0, 0);
  }
}
