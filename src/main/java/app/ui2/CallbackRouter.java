/*
 * A single-argument callback m whose behaviour is chosen by the kind passed at construction. The
 * target and data fields hold whatever objects that branch casts them to. Kinds 0 to 7 treat the
 * argument as an index into the data list and pass the item at that index to the target's m. Kind
 * 8 adds data to a list held by the target. Kind 9 builds a SurfaceView, kinds 10 and 11 call
 * o0.d_2.K, and kinds 12 to 17 forward values or handles into target and data. Any other kind
 * handles a MotionEvent.
 */
package app.ui2;

import P.n1_2;

import android.content.Context;
import android.view.MotionEvent;
import android.view.SurfaceView;

import java.util.List;

import u.r1_2;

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
    public final Object m(Object argument) {
        p2.y_2 unit = p2.y_2.a;
        // The kind never changes after construction, so every call on one instance takes the same
        // branch. A kind outside 0 to 17 reaches default, which needs a MotionEvent argument; any
        // other argument fails the cast with ClassCastException.
        switch (kind) {
            case 0: {
                // Kinds 0 and 1 map the index to a list item before calling the target. An index
                // outside the list, such as 3 on a three-item list, throws
                // IndexOutOfBoundsException from List.get.
                int index = ((Number) argument).intValue();
                Object item = ((List) this.data).get(index);
                return ((K2.n_2) this.target).m(item);
            }
            case 1: {
                int index = ((Number) argument).intValue();
                Object item = ((List) this.data).get(index);
                return ((K2.n_2) this.target).m(item);
            }
            // Kinds 2 to 7 do the same lookup but hand the item to an ItemSelector, which returns
            // the item's key field. For example, index 0 on a list of StyleOption with a selector
            // of kind 0 yields that option's key.
            case 2: {
                int index = ((Number) argument).intValue();
                Object item = ((List) this.data).get(index);
                return ((ItemSelector) this.target).m(item);
            }
            case 3: {
                int index = ((Number) argument).intValue();
                Object item = ((List) this.data).get(index);
                return ((ItemSelector) this.target).m(item);
            }
            case 4: {
                int index = ((Number) argument).intValue();
                Object item = ((List) this.data).get(index);
                return ((ItemSelector) this.target).m(item);
            }
            case 5: {
                int index = ((Number) argument).intValue();
                Object item = ((List) this.data).get(index);
                return ((ItemSelector) this.target).m(item);
            }
            case 6: {
                int index = ((Number) argument).intValue();
                Object item = ((List) this.data).get(index);
                return ((ItemSelector) this.target).m(item);
            }
            case 7: {
                int index = ((Number) argument).intValue();
                Object item = ((List) this.data).get(index);
                return ((ItemSelector) this.target).m(item);
            }
            case 8: {
                // The argument is only cast and is never used. The work uses target and data: the
                // entry is added to the state's list i, and a G.A0_2 built from 4, the state and
                // the entry is returned.
                T.H_2 scope = (T.H_2) argument;
                r.x0_2 state = (r.x0_2) this.target;
                d0.s_2 list = state.i;
                r.u0_2 entry = (r.u0_2) this.data;
                list.add(entry);
                return new G.A0_2(4, state, entry);
            }
            case 9: {
                Context context = (Context) argument;
                // A new SurfaceView is created on every call. The configure function from target
                // receives the callback before that same callback is registered on the view's
                // holder.
                SurfaceView surfaceView = new SurfaceView(context);
                C2.c_2 configure = (C2.c_2) this.target;
                s.o_2 callback = (s.o_2) this.data;
                configure.m(callback);
                surfaceView.getHolder().addCallback(callback);
                return surfaceView;
            }
            case 10: {
                D0.O_2 drawScope = (D0.O_2) argument;
                // Kinds 10 and 11 differ only in the second value passed to o0.d_2.K: kind 10
                // passes field b of the m0.z_2 target, and kind 11 passes the m0.g_2 target
                // itself. Both pass 0.0F, null and 60.
                drawScope.a();
                o0.d_2.K(drawScope, ((m0.z_2) this.target).b, (compose.canvas.L) this.data, 0.0F, null, 60);
                return unit;
            }
            case 11: {
                D0.O_2 drawScope = (D0.O_2) argument;
                drawScope.a();
                o0.d_2.K(drawScope, (m0.g_2) this.target, (compose.canvas.L) this.data, 0.0F, null, 60);
                return unit;
            }
            case 12: {
                // The Throwable is cast but never inspected, so the interaction from data is
                // passed to the target's b whatever the cause holds.
                Throwable cause = (Throwable) argument;
                w.i interaction = (w.i) this.data;
                ((w.j_2) this.target).b(interaction);
                return unit;
            }
            case 13: {
                // The target's a() runs first. Only then is a new t.i built from the packed long
                // and stored through field a of data.
                long value = ((l0.b_2) argument).a;
                ((C2.a) this.target).a();
                t.i value2 = new t.i(value);
                ((t.k_2) this.data).a.setValue(value2);
                return unit;
            }
            case 14: {
                Throwable cause = (Throwable) argument;
                // As in kind 12, the cause is not read; the handle from data is passed to j on the
                // target's field a_2.
                u.h_2 handle = (u.h_2) this.data;
                ((C.l_2) this.target).a_2.j(handle);
                return unit;
            }
            case 15: {
                long delta = ((u.s_2) argument).a;
                u.Q_2 node = (u.Q_2) this.data;
                // l0.b_2.i receives -1.0F when node.G is true and 1.0F otherwise, and this happens
                // before one half of the packed long is chosen.
                long signedDelta = l0.b_2.i(delta, node.G ? -1.0F : 1.0F);
                u.l0_2 orientation = node.C;
                u.L constant = u.M.a;
                // Picks the y or x half of the packed offset depending on orientation.
                float axisDelta = Float.intBitsToFloat((int) (orientation == u.l0_2.Vertical ? signedDelta & 0xffffffffL : signedDelta >> 32));
                ((n1_2) this.target).a.a(axisDelta);
                return unit;
            }
            case 16: {
                long delta = ((u.s_2) argument).a;
                // A Horizontal orientation passes 1 to l0.b_2.a and any other orientation passes
                // 2, each with 0.0F. The resulting long goes to the target's a together with 1.
                long dragOffset = ((u.S0_2) this.data).d == u.l0_2.Horizontal ? l0.b_2.a(delta, 1, 0.0F) : l0.b_2.a(delta, 2, 0.0F);
                ((u.P0_2) this.target).a(dragOffset, 1);
                return unit;
            }
            case 17: {
                ((Number) argument).longValue();
                // The argument is only unboxed. The pending float e is read and reset to 0.0F
                // before data's m receives it. If e is 2.5, the first call passes 2.5 and a second
                // call with no update in between passes 0.0.
                r1_2 holder = (r1_2) this.target;
                float pending = holder.e;
                holder.e = 0.0F;
                ((C2.c_2) this.data).m(pending);
                return unit;
            }
            default: {
                MotionEvent event = (MotionEvent) argument;
                int actionMasked = event.getActionMasked();
                x0.w_2 interop = (x0.w_2) this.data;
                // Only action-down records whether dispatch goes on; later events are still
                // forwarded, but their result is ignored.
                if (actionMasked == MotionEvent.ACTION_DOWN) {
                    // The object from interop.f() is cast to d1.d_2, and its m must return a
                    // Boolean. True sets the target's b to Dispatching and false sets it to
                    // NotDispatching.
                    x0.v outcome = ((Boolean) ((d1.d_2) interop.f()).m(event)).booleanValue()
                            ? x0.v.Dispatching : x0.v.NotDispatching;
                    ((G.d0_2) this.target).b = outcome;
                } else {
                    ((d1.d_2) interop.f()).m(event);
                }
                return unit;
            }
        }
    }
}
