/*
 * Zero-argument factory that returns a fresh GridState(0, 0) on every invocation.
 */
package app.ui;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class StateFactory extends Lambda implements Function0 {
  public StateFactory(int arity) {
    super(arity);
  }

  @Override
  public final Object invoke() {
    return new GridState(0, 0);
  }
}
