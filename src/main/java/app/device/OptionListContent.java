/*
 * Bundles five callbacks behind classId. Branch 0 reorders the list held in a StateViewModel's
 * flow after a move from one index to another. Branches 1 to 3 and the default each render one
 * widget from the two stored objects, using k's first argument as the composer. The two-object
 * constructor fixes classId 0, and the other takes classId from the caller.
 */
package app.device;

import java.util.Collection;

import app.camera.JoinIdsJob;
import app.camera.StateViewModel;
import app.settings.OptionGroup;
import app.ui.helpers.ComposeHelpers;
import app.ui2.MenuItem;
import app.ui2.SettingsWidgets;

public final class OptionListContent implements C2.e_2 {
  public final int classId;
  public final Object first;
  public final Object second;

  /**
   * The first argument is dropped, so classId alone picks the branch; passing 0 here reaches the
   * reorder branch, which casts first to t0.a.
   */
  public OptionListContent(int unused, int classId, Object first, Object second) {
    this.classId = classId;
    this.first = first;
    this.second = second;
  }

  public OptionListContent(t0.a haptics, StateViewModel stateViewModel) {
    this.classId = 0;
    this.first = haptics;
    this.second = stateViewModel;
  }

  @Override
  public final Object k(Object obj, Object obj2) {
    switch (this.classId) {
      case 0: {
        int from = (Integer) obj;
        int to = (Integer) obj2;
        ((t0.a) this.first).a(9);
        StateViewModel stateViewModel = (StateViewModel) this.second;
        // Move the entry to its new position, publish the new order and persist it.
        r2.b_2 bb = new r2.b_2(10);
        R2.e0_2 flow = stateViewModel.flow;
        // The new list starts from the flow's value at call time, so the move applies to the order
        // as it is now, not to a copy held by the caller.
        bb.addAll((Collection) flow.getValue());
        bb.add(to, bb.b(from));
        // The one object returned by o3.b_2.n is both set on the flow and given to JoinIdsJob, so
        // the published order and the joined order are the same.
        r2.b_2 copy = o3.b_2.n(bb);
        flow.i(copy);
        O2.z_2.m(androidx.lifecycle.J_2.f(stateViewModel), O2.G_2.b, new JoinIdsJob(copy, stateViewModel, null), 2);
        return p2.y_2.a;
      }
      case 1: {
        T.o_2 composer = (T.o_2) obj;
        int flags = T.v.B(1);
        ComposeHelpers.TextItemRow((String) this.first, (C2.a) this.second, composer, flags);
        return p2.y_2.a;
      }
      case 2: {
        T.o_2 composer2 = (T.o_2) obj;
        int flags2 = T.v.B(1);
        ComposeHelpers.MenuItemRow((MenuItem) this.first, (C2.a) this.second, composer2, flags2);
        return p2.y_2.a;
      }
      case 3: {
        T.o_2 composer3 = (T.o_2) obj;
        int flags3 = T.v.B(1);
        SettingsWidgets.OptionSelector((OptionGroup) this.first, (C2.c_2) this.second, composer3, flags3);
        return p2.y_2.a;
      }
      // Every classId above 3 lands here and expects first to be a String and second to be an
      // f0.q_2.
      default: {
        T.o_2 composer4 = (T.o_2) obj;
        int flags4 = T.v.B(1);
        SettingsWidgets.SectionHeader((String) this.first, (f0.q_2) this.second, composer4, flags4);
        return p2.y_2.a;
      }
    }
  }
}
