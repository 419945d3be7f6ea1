/*
 * Pointer input handler whose kind picks the gesture detector started for the scope. The detector
 * is a handwriting gesture loop, a double-tap block, drag detection for an interaction state, or a
 * full tap-gesture block. Each case passes the continuation through and returns
 * COROUTINE_SUSPENDED when the detector suspends, otherwise Unit, so the caller resumes it like
 * any suspending call.
 */
package input.pointer;

import app.ui.DispatchLambda;

import callbacks.TrackerLambda;

import coroutines.CoroutineRunner;

import detection.DragDetection;
import detection.GestureBlock;
import detection.GestureLoops;
import detection.GestureState;
import detection.StateLambda;

import gestures.GestureCallback;
import gestures.GestureLambda;
import gestures.TapGestureBlock;
import gestures.TapGestureState;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import interaction.InteractionBlock;
import interaction.InteractionState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import tracking.Tracker;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final Object target;
    public final int kind;

    public PointerInputHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation cont) {
        switch (kind) {
            case 0: {
                HandwritingModifierNode node = (HandwritingModifierNode) target;
                Object result = GestureLoops.awaitGestures(scope, new HandwritingGestureBlock(node, null), cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 1: {
                TapGestureState onDoubleTap = (TapGestureState) target;
                // The tap block captures the scope as well as the state, unlike the handwriting
                // case, where GestureLoops receives the scope directly.
                Object result = CoroutineRunner.runInScope(new TapGestureBlock(scope, onDoubleTap, null), cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 2: {
                InteractionState state = (InteractionState) target;
                // getClass throws NullPointerException here when the state is null, before any
                // detection starts.
                state.getClass();

                Object result = DragDetection.detect(scope, new InteractionBlock(state, null), new DispatchLambda(20, state), cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            default: {
                GestureState state = (GestureState) target;
                // One Tracker is shared by the release, multi-tap and long-press callbacks so they
                // act on the same tracked data, while the tap and down callbacks take only the
                // state.
                Tracker tracker = new Tracker();
                GestureLambda onRelease = new GestureLambda(5, state, tracker);
                GestureCallback onTaps = new GestureCallback(tracker, scope, state, 13);
                StateLambda onTap = new StateLambda(state, 0);
                StateLambda onDown = new StateLambda(state, 1);
                TrackerLambda onLongPress = new TrackerLambda(6, tracker, state);
                // All five callbacks and the scope go into a single GestureBlock, which is run
                // through CoroutineRunner.runInScope.
                Object result = CoroutineRunner.runInScope(new GestureBlock(state, scope, onRelease, onTaps, onTap, onDown, onLongPress, null), cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
