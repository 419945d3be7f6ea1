/*
 * Implements many unrelated one-argument callbacks in one class. `kind` picks the branch in
 * `invoke`, `target` is the object that branch casts and acts on, and the argument is the per-call
 * input. Each kind must be paired with a target of the type its branch casts to, or `invoke`
 * throws ClassCastException. Kinds 0 to 21 are matched explicitly, and any other kind falls to the
 * default branch, which expects a Waiter target. Branch 13 builds new kind-13 instances to recurse
 * through linked chain nodes.
 */
package app.ui;

import checks.Failures;

import kotlin.Unit;

import coroutine.PendingResult;
import coroutine.TaskScope;

import editing.EditInfo;
import editing.InputSession;

import foundation.PressHandler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import geometry.Point;

import graphics.LayerScope;
import graphics.TransformMatrix;

import indexed.IndexedList;

import input.ComposingHandler;

import interop.ViewHolder;
import interop.Waiter;

import kotlin.jvm.functions.Function1;

import measure.AlignmentLine;
import measure.CoordinateUtils;
import measure.Coordinates;

import node.AlignmentLines;
import node.Coordinator;
import node.LayoutTarget;
import node.LinesOwner;
import node.RenderScope;
import node.SessionHandle;
import node.TraverseAction;

import numbers.Rounding;

import platform.HostView;
import platform.InputHost;
import platform.TextInputSession;

import pointer.MotionHandler;

import selection.Anchor;
import selection.HandleInfo;
import selection.HandleInfoKeys;
import selection.HandleOwner;

import semantics.Properties;
import semantics.PropertyReceiver;
import semantics.PropertyValue;

import state.FloatState;

import text.Handle;
import text.ScrollerPosition;

import traversal.Walker;

import tree.ChainNode;

import unit.UnitSpec;

import vectors.ItemVector;

import views.EntriesView;
import views.KeysView;
import views.ValuesView;

import android.os.CancellationSignal;
import android.view.MotionEvent;

import androidx.compose.ui.draw.ShadowGraphicsLayerElement;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class DispatchLambda extends Lambda implements Function1 {
  public final Object target;
  public final int kind;

  /**
   * General constructor: the caller chooses the branch and supplies the matching target object.
   */
  public DispatchLambda(int kind, Object recv) {
    super(1);
    this.kind = kind;
    this.target = recv;
  }
  /**
   * Wraps another callback as kind 10, so `invoke` divides its numeric argument by 1,000,000
   * before forwarding it.
   */
  public DispatchLambda(Function1 recv) {
    super(1);
    kind = 10;
    target = (Lambda)recv;
  }

  @Override
  public final Object invoke(Object scope) {
    switch (kind) {
      // Drag handler for GridState. It negates the incoming delta, accumulates it in pendingScroll
      // and tries to shift the current layout by the rounded amount without a full measure. It
      // returns the part consumed, in the caller's sign, which is 0 when the grid cannot move that
      // way.
      case 0: {
    float delta = -((Number) scope).floatValue();
    GridState state = (GridState) target;
    // A negative delta needs room forward and a positive delta needs room backward; with no room,
    // nothing is consumed.
    if (delta < 0.0F && !state.canScrollForward() || delta > 0.0F && !state.canScrollBackward()) {
      delta = 0.0F;
    } else {
      // Precondition: pendingScroll left over from earlier calls must be within ±0.5, otherwise
      // Failures.fail is called.
      if (!(Math.abs(state.pendingScroll) <= 0.5F)) {
        Failures.fail("entered drag with non-zero pending scroll");
      }
      // The running total is acted on only when its magnitude exceeds 0.5, since smaller values
      // round to zero. For example, -3.7 rounds to -4 and the layout is shifted by -4.
      if (Math.abs(state.pendingScroll += delta) > 0.5F) {
        float pixels = state.pendingScroll;
        int item = Rounding.roundToInt(pixels);
        GridLayoutInfo scrolled = ((GridLayoutInfo) state.layoutState.getValue()).shiftedBy(item, !state.lookahead);
        // When an approach result exists it must shift as well; if it cannot, the fast path is
        // dropped in favour of a remeasure.
        if (scrolled != null) {
          GridLayoutInfo approach = state.approachResult;
          if (approach != null) {
            GridLayoutInfo shiftedApproach = approach.shiftedBy(item, true);
            if (shiftedApproach != null) {
              state.approachResult = shiftedApproach;
            } else {
              scrolled = null;
            }
          }
        }
        // Fast path: apply the shifted result, set the invalidator so readers see a change, and
        // report the drop in pendingScroll as the amount applied.
        if (scrolled != null) {
          state.applyResult(scrolled, state.lookahead, true);
          Unit unit = Unit.INSTANCE;
          state.invalidator.setValue(unit);
          state.notifyScroll(pixels - state.pendingScroll, scrolled);
        } else {
          // Fallback: ask for a remeasure if a LayoutTarget was registered through StateUpdater,
          // and report against the current layout info.
          LayoutTarget remeasurement = state.remeasurement;
          if (remeasurement != null) {
            remeasurement.remeasure();
          }
          state.notifyScroll(pixels - state.pendingScroll, state.layoutInfo());
        }
      }
      // Any remainder still beyond ±0.5 is given back. It is subtracted from delta and
      // pendingScroll is reset, so the next call passes the precondition check.
      if (!(Math.abs(state.pendingScroll) <= 0.5F)) {
        delta -= state.pendingScroll;
        state.pendingScroll = 0.0F;
      }
    }
    return -delta;
      }
      // Merges the alignment lines of a placed owner into the target AlignmentLines. They are
      // added first at the owner's inner coordinator, then at each wrapping coordinator up to, but
      // not including, the inner coordinator of the lines' own owner.
      case 1: {
    LinesOwner owner = (LinesOwner) scope;
    if (owner.isPlaced()) {
      // Dirty lines are refreshed by laying out children before they are read.
      if (owner.lines().dirty) {
        owner.layoutChildren();
      }
      Iterator iterator = owner.lines().lineMap.entrySet().iterator();
      AlignmentLines lines;
      while (true) {
        boolean hasNext = iterator.hasNext();
        lines = (AlignmentLines) target;
        if (!hasNext) {
          break;
        }
        Map.Entry entry = (Map.Entry) iterator.next();
        AlignmentLines.add(lines, (AlignmentLine) entry.getKey(), ((Number) entry.getValue()).intValue(), owner.innerCoordinator());
      }
      Coordinator coordinator = owner.innerCoordinator().wrappedBy;
      Intrinsics.checkNotNull(coordinator);
      // Walks outward through wrappedBy; checkNotNull throws if the chain ends before it reaches
      // the lines' owner.
      while (!coordinator.equals(((LinesOwner) lines.owner).innerCoordinator())) {
        for (AlignmentLine line : (Set<AlignmentLine>) lines.linesFor(coordinator).keySet()) {
          AlignmentLines.add(lines, line, lines.positionOf(coordinator, line), coordinator);
        }
        coordinator = coordinator.wrappedBy;
        Intrinsics.checkNotNull(coordinator);
      }
    }
    return Unit.INSTANCE;
      }
      case 2: {
    // Creates a text-input session bound to the target host view and its text input service,
    // running in the given task scope.
    TaskScope taskScope = (TaskScope) scope;
    HostView view;
    return new TextInputSession(view = (HostView) target, view.getTextInputService(), taskScope);
      }
      case 3: {
    // Disposes of a session. Any pending composition handler is released, the session is removed
    // from the host's list by an equality search, and the host controller is stopped once the list
    // is empty.
    InputSession session = (InputSession) scope;
    ComposingHandler previousComposition = session.pending;
    if (previousComposition != null) {
      session.release(previousComposition);
      session.pending = null;
    }
    InputHost host = (InputHost) target;
    ItemVector vector = host.sessions;
    Object[] items = vector.items;
    int size = vector.size;
    int index = 0;
    while (true) {
      if (index >= size) {
        index = -1;
        break;
      }
      if (Intrinsics.areEqual((SessionHandle) items[index], session)) {
        break;
      }
      index++;
    }
    ItemVector sessions = host.sessions;
    if (index >= 0) {
      sessions.removeAt(index);
    }
    // The controller is stopped whenever the list ends up empty, including when the session was
    // not found in it.
    if (sessions.size == 0) {
      host.controller.stop();
    }
    return Unit.INSTANCE;
      }
      // Publishes cursor handle info at the owner's current position with a middle anchor.
      case 4: {
    ((PropertyReceiver) scope).set(HandleInfoKeys.HANDLE_INFO,
        new HandleInfo(Handle.Cursor, ((HandleOwner) target).position(), Anchor.Middle, true));
    return Unit.INSTANCE;
      }
      case 5: {
    // Writes the transform from these coordinates to their root into the matrix; when the
    // coordinates are detached, the matrix is left as given.
    float[] values = ((TransformMatrix) scope).values;
    Coordinates coordinates = (Coordinates) target;
    if (coordinates.isAttached()) {
      CoordinateUtils.rootOf(coordinates).transformFrom(coordinates, values);
    }
    return Unit.INSTANCE;
      }
      case 6: {
    // Scrolls by delta clamped so the offset stays within [0, maximum], and returns the amount
    // actually applied. With offset 90, maximum 100 and delta 20, delta becomes 10 and the offset
    // 100. With offset 3 and delta -5, the result is -3 and the offset 0.
    float delta = ((Number) scope).floatValue();
    ScrollerPosition position = (ScrollerPosition) target;
    FloatState offset = position.offset;
    float next = offset.get() + delta;
    FloatState maximum = position.maximum;
    if (next > maximum.get()) {
      delta = maximum.get() - offset.get();
    } else if (next < 0.0F) {
      delta = -offset.get();
    }
    offset.set(offset.get() + delta);
    return delta;
      }
      case 7: {
    EditInfo info = (EditInfo) scope;
    ((ComposingHandler) target).apply(info);
    return Unit.INSTANCE;
      }
      case 8: {
    // Cancels the signal only when called with a non-null throwable; null leaves it untouched.
    if ((Throwable) scope != null) {
      ((CancellationSignal) target).cancel();
    }
    return Unit.INSTANCE;
      }
      case 9: {
    Properties.assign((PropertyReceiver) scope, ((PropertyValue) target).value);
    return Unit.INSTANCE;
      }
      case 10: {
    // Integer division truncates, so 2,500,000 becomes 2 before the wrapped callback receives it
    // as a Long.
    Long millis = ((Number) scope).longValue() / 1000000L;
    return ((Function1) (Lambda) target).invoke(millis);
      }
      case 11: {
    UnitSpec spec = (UnitSpec) scope;
    ((LayoutTarget) target).setUnit(spec);
    return Unit.INSTANCE;
      }
      case 12: {
        ((PendingResult) target).resume(scope);
        return Unit.INSTANCE;
      }
      case 13: {
    // Visitor that unlinks chain nodes. A detached node makes the walk skip its subtree. An
    // attached node has its next node visited first by a fresh kind-13 visitor, and then both of
    // its links are cleared.
    ChainNode chainNode = (ChainNode) scope;
    TraverseAction action;
    if (!chainNode.node.attached) {
      action = TraverseAction.SkipSubtreeAndContinueTraversal;
    } else {
      // Walk the linked node with the same callback, then unlink it
      ChainNode temporary = chainNode.next;
      if (temporary != null) {
        MultiHolder that = (MultiHolder) target;
        Walker.visit(temporary, new DispatchLambda(13, that));
      }
      chainNode.next = null;
      chainNode.previous = null;
      action = TraverseAction.ContinueTraversal;
    }
    return action;
      }
      case 14: {
    // The target renders first, and only then is the scope's own content rendered.
    RenderScope renderScope = (RenderScope) scope;
    ((Renderer) target).render(renderScope);
    renderScope.renderContent();
    return Unit.INSTANCE;
      }
      case 15: {
    LayerScope layer = (LayerScope) scope;
    // Copies shadow settings onto the layer. Elevation is multiplied by the layer's density, so 4
    // at density 2.5 becomes 10.
    ShadowGraphicsLayerElement style = (ShadowGraphicsLayerElement) target;
    float elevation = style.a;
    layer.setElevation(layer.density.getDensity() * elevation);
    layer.setShape(style.b);
    layer.setClip(style.c);
    layer.setAmbientColor(style.d);
    layer.setSpotColor(style.e);
    return Unit.INSTANCE;
      }
      case 16: {
    // Calls get with the index only for its effect; the element is discarded and null is returned.
    int intValue = ((Number) scope).intValue();
    ((IndexedList) target).get(intValue);
    return null;
      }
      case 17: {
        // Kinds 17 to 19 render an element for a collection view's string form. They print
        // "(this)" when the element is the view itself, by identity, and use String.valueOf
        // otherwise, so null prints as "null".
        return scope == (ValuesView) target ? "(this)" : String.valueOf(scope);
      }
      case 18: {
    return scope == (KeysView) target ? "(this)" : String.valueOf(scope);
      }
      case 19: {
        return scope == (EntriesView) target
          ? "(this)"
          : String.valueOf(scope);
      }
      case 20: {
    long packed = ((Point) scope).packed;
    PressHandler that = (PressHandler) target;

    // The callback runs only while the handler is enabled.
    if (that.enabled) {
      that.callback.run();
    }
    return Unit.INSTANCE;
      }
      case 21: {
    // Forwards the motion event to the holder's handler.
    MotionEvent motionEvent = (MotionEvent) scope;
    ViewHolder that = (ViewHolder) target;

    ((MotionHandler) that.handler()).handle(motionEvent);
    return Unit.INSTANCE;
      }
      default: {
    // Default branch: cancels the waiter's pending result with the cause, if there is one, then
    // clears the reference so a later call does nothing.
    Throwable cause = (Throwable)scope;
    Waiter that = (Waiter) target;

    PendingResult pending = that.pending;
    if (pending != null) {
      pending.cancel(cause);
    }
    that.pending = null;
    return Unit.INSTANCE;
      }
    }
  }
}
