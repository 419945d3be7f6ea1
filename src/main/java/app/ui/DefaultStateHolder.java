/*
 * Builds one shared GridLayoutInfo once, at class load. It uses an empty zero-size measure result,
 * no items, the vertical axis, standard density and a coroutine scope on the empty context. The
 * other arguments are zero, false or null, apart from LayoutDefaults.EMPTY.
 */
package app.ui;

import kotlin.coroutines.EmptyCoroutineContext;

import coroutine.Scopes;

import density.Densities;

import empty.NoItems;

import gestures.Axis;

import scope.ScopeImpl;

import unit.ScreenDensity;

public abstract class DefaultStateHolder {
  public static final GridLayoutInfo DEFAULT_STATE;

  static {
    EmptyMeasureResult result = new EmptyMeasureResult();
    NoItems items = NoItems.INSTANCE;
    Axis orientation = Axis.Vertical;
    ScreenDensity screenDensity = Densities.standard();
    ScopeImpl coroutineScope = Scopes.create(EmptyCoroutineContext.INSTANCE);
    DEFAULT_STATE = new GridLayoutInfo(null, 0, false, 0.0F, result, 0.0F, false, coroutineScope,
        screenDensity, 0, LayoutDefaults.EMPTY, items, 0, 0, 0, orientation, 0, 0);
  }
}
