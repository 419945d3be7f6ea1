package app.ui2;

import P.n1_2;

import android.content.Context;
import android.view.MotionEvent;
import android.view.SurfaceView;

import java.util.List;

import u.r1_2;

/**
 * One class for many callbacks: kind picks the branch, and target and data must have the types
 * that branch casts to, or a ClassCastException is thrown.
 */
public final class CallbackRouter extends D2.l_2 implements C2.c_2 {
    public final int kind;
    public final Object target;
    public final Object data;

    public CallbackRouter(int kind, Object target, Object data) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final Object m(Object obj) {
        p2.y_2 unit = p2.y_2.a;
        Object obj2 = this.target;
        Object obj3 = this.data;
        switch (kind) {
            // Kinds 0 to 7 treat the argument as an index into data; a Long or Double is truncated
            // by intValue, and an out-of-range index throws IndexOutOfBoundsException.
            case 0: {
                int intValue = ((Number) obj).intValue();
                Object obj4 = ((List) obj3).get(intValue);
                return ((K2.n_2) obj2).m(obj4);
            }
            case 1: {
                int intValue = ((Number) obj).intValue();
                Object obj4 = ((List) obj3).get(intValue);
                return ((K2.n_2) obj2).m(obj4);
            }
            case 2: {
                int intValue = ((Number) obj).intValue();
                Object obj4 = ((List) obj3).get(intValue);
                return ((ItemSelector) obj2).m(obj4);
            }
            case 3: {
                int intValue = ((Number) obj).intValue();
                Object obj4 = ((List) obj3).get(intValue);
                return ((ItemSelector) obj2).m(obj4);
            }
            case 4: {
                int intValue = ((Number) obj).intValue();
                Object obj4 = ((List) obj3).get(intValue);
                return ((ItemSelector) obj2).m(obj4);
            }
            case 5: {
                int intValue = ((Number) obj).intValue();
                Object obj4 = ((List) obj3).get(intValue);
                return ((ItemSelector) obj2).m(obj4);
            }
            case 6: {
                int intValue = ((Number) obj).intValue();
                Object obj4 = ((List) obj3).get(intValue);
                return ((ItemSelector) obj2).m(obj4);
            }
            case 7: {
                int intValue = ((Number) obj).intValue();
                Object obj4 = ((List) obj3).get(intValue);
                return ((ItemSelector) obj2).m(obj4);
            }
            case 8: {
                // The entry is added to the list before the returned object exists, so the list
                // already holds it when that object is used.
                T.H_2 scope = (T.H_2) obj;
                r.x0_2 state = (r.x0_2) obj2;
                d0.s_2 list = state.i;
                r.u0_2 entry = (r.u0_2) obj3;
                list.add(entry);
                return new G.A0_2(4, state, entry);
            }
            case 9: {
                Context context = (Context) obj;
                // A new view is made on every call. The callback is passed to the function before
                // it is registered with the holder.
                SurfaceView surfaceView = new SurfaceView(context);
                C2.c_2 composableFunction1 = (C2.c_2) obj2;
                s.o_2 callback = (s.o_2) obj3;
                composableFunction1.m(callback);
                surfaceView.getHolder().addCallback(callback);
                return surfaceView;
            }
            case 10: {
                D0.O_2 drawScope = (D0.O_2) obj;
                // The draw scope's own call runs before the draw, and that order is kept in both
                // draw kinds.
                drawScope.a();
                o0.d_2.K(drawScope, ((m0.z_2) obj2).b, (compose.canvas.L) obj3, 0.0F, null, 60);
                return unit;
            }
            case 11: {
                D0.O_2 drawScope = (D0.O_2) obj;
                drawScope.a();
                o0.d_2.K(drawScope, (m0.g_2) obj2, (compose.canvas.L) obj3, 0.0F, null, 60);
                return unit;
            }
            case 12: {
                // The throwable is ignored; the interaction is handed back whether it is null or
                // not.
                Throwable cause = (Throwable) obj;
                w.i interaction = (w.i) obj3;
                ((w.j_2) obj2).b(interaction);
                return unit;
            }
            case 13: {
                long value = ((l0.b_2) obj).a;
                ((C2.a) obj2).a();
                t.i value2 = new t.i(value);
                ((t.k_2) obj3).a.setValue(value2);
                return unit;
            }
            case 14: {
                Throwable cause = (Throwable) obj;
                u.h_2 handle = (u.h_2) obj3;
                ((C.l_2) obj2).a_2.j(handle);
                return unit;
            }
            case 15: {
                long delta = ((u.s_2) obj).a;
                u.Q_2 node = (u.Q_2) obj3;
                // When node.G is set both halves flip sign, for example (3, -4) becomes (-3, 4).
                long calculateOffset = l0.b_2.i(delta, node.G ? -1.0F : 1.0F);
                u.l0_2 horizontalScrollLayout = node.C;
                u.L constant = u.M.a;
                // Picks the y or x half of the packed offset depending on orientation.
                float coerceIn = Float.intBitsToFloat((int) (horizontalScrollLayout == u.l0_2.Vertical ? calculateOffset & 0xffffffffL : calculateOffset >> 32));
                ((n1_2) obj2).a.a(coerceIn);
                return unit;
            }
            case 16: {
                long delta = ((u.s_2) obj).a;
                long dragOffset = ((u.S0_2) obj3).d == u.l0_2.Horizontal ? l0.b_2.a(delta, 1, 0.0F) : l0.b_2.a(delta, 2, 0.0F);
                ((u.P0_2) obj2).a(dragOffset, 1);
                return unit;
            }
            case 17: {
                ((Number) obj).longValue();
                r1_2 localSnapBehavior = (r1_2) obj2;
                // Reading and then zeroing e hands each value over once; a second call before e is
                // set again passes 0.
                float targetShortAnimationDuration = localSnapBehavior.e;
                localSnapBehavior.e = 0.0F;
                Float calculateApproach = targetShortAnimationDuration;
                ((C2.c_2) obj3).m(calculateApproach);
                return unit;
            }
            default: {
                MotionEvent event = (MotionEvent) obj;
                int actionMasked = event.getActionMasked();
                x0.w_2 interop = (x0.w_2) obj3;
                // Only action-down records whether dispatch goes on; later events are still
                // forwarded, but their result is ignored.
                if (actionMasked == MotionEvent.ACTION_DOWN) {
                    x0.v outcome = ((Boolean) ((d1.d_2) interop.f()).m(event)).booleanValue()
                            ? x0.v.Dispatching : x0.v.NotDispatching;
                    ((G.d0_2) obj2).b = outcome;
                } else {
                    ((d1.d_2) interop.f()).m(event);
                }
                return unit;
            }
        }
    }
}
