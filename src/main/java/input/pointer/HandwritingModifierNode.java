/*
 * Modifier node that routes pointer input to a delegate PointerInputNode running
 * PointerInputHandler kind 0, which receives this node. Pointer events and cancellation are
 * forwarded unchanged to the delegate, and focus events update the focused flag. boundsExpansion
 * reports four edge offsets in pixels.
 */
package input.pointer;

import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;

import focus.FocusListener;
import focus.FocusTarget;

import functions.Callback;

import nodes.EdgeInsets;
import nodes.NodeAccess;
import nodes.NodeBase;
import nodes.PointerNode;
import nodes.RectPacking;

import pointerinput.PointerInputNode;
import pointerinput.PointerInputNodes;

import units.DensityScale;

public final class HandwritingModifierNode extends NodeBase implements PointerNode, FocusTarget, FocusListener {
    public Callback factory;
    public final PointerInputNode delegate;
    public boolean focused;

    public HandwritingModifierNode(Callback factory) {
        this.factory = factory;
        PointerInputNode pointerInput = PointerInputNodes.create(new PointerInputHandler(0, this));
        addDelegate(pointerInput);
        this.delegate = pointerInput;
    }

    @Override
    public final void onCancel() {
        this.delegate.onCancel();
    }

    @Override
    public final void onFocusEvent(FocusState focusState) {
        this.focused = focusState.isFocused();
    }

    @Override
    public final void onPointerEvent(PointerEvent pointerEvent, PointerEventPass pass, long bounds) {
        this.delegate.onPointerEvent(pointerEvent, pass, bounds);
    }

    @Override
    public final long boundsExpansion() {
        EdgeInsets bounds = androidx.compose.foundation.text.handwriting.a.a;
        // Each edge is converted with the density of the layout node returned by requireLayoutNode
        // and rounded to whole pixels. The left, top, right and bottom values are then packed into
        // one long.
        DensityScale density = NodeAccess.requireLayoutNode(this).density;
        return RectPacking.pack(
                density.roundToPx(bounds.left),
                density.roundToPx(bounds.top),
                density.roundToPx(bounds.right),
                density.roundToPx(bounds.bottom));
    }
}
