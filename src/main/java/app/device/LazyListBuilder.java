/*
 * Fills a lazy column through ten A.j_2.o calls. It adds a kind-0 LazyItemContent on titleState,
 * two DualStateItem pairs, a divider, and three ContextItem entries with a kind-1 LazyItemContent
 * between the second and third. An ActionItem on onItemClick and a footer come last. Each built
 * entry is wrapped in b0.e_2 with its own integer and true, while the divider and footer are
 * passed as ready-made values.
 */
package app.device;

import android.content.Context;

public final class LazyListBuilder implements C2.c_2 {
    public final T.a0_2 titleState;
    public final T.a0_2 subtitleState;
    public final T.a0_2 detailState;
    public final T.a0_2 statusState;
    public final T.a0_2 actionState;
    public final Context context;
    public final T.a0_2 extraState;
    public final N1.l_2 onItemClick;

    public LazyListBuilder(N1.l_2 owner, T.a0_2 titleState, T.a0_2 subtitleState, T.a0_2 detailState, T.a0_2 statusState, T.a0_2 actionState, Context context, T.a0_2 extraState, N1.l_2 onItemClick) {
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.detailState = detailState;
        this.statusState = statusState;
        this.actionState = actionState;
        this.context = context;
        this.extraState = extraState;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object m(Object obj) {
        A.j_2 listScope = (A.j_2) obj;
        D2.k_2.f(listScope, "$this$LazyColumn");
        // Kind 0 builds the settings row whose click carries StateAction tag 13 on titleState.
        LazyItemContent titleItem = new LazyItemContent(titleState, 0);
        A.j_2.o(listScope, null, new b0.e_2(449759829, titleItem, true), 3);
        // DualStateItem tag 0 pairs subtitleState with detailState, and tag 1 pairs statusState
        // with actionState.
        DualStateItem firstPair = new DualStateItem(subtitleState, detailState, 0);
        A.j_2.o(listScope, null, new b0.e_2(-2097586818, firstPair, true), 3);
        DualStateItem secondPair = new DualStateItem(statusState, actionState, 1);
        A.j_2.o(listScope, null, new b0.e_2(-1196518883, secondPair, true), 3);
        A.j_2.o(listScope, null, ListItems.divider, 3);
        Context context;
        // One Context is shared by all three ContextItem entries, which differ only in their tags
        // 0, 1 and 2.
        ContextItem contextItem = new ContextItem(context = this.context, 0);
        A.j_2.o(listScope, null, new b0.e_2(605616987, contextItem, true), 3);
        ContextItem contextItem2 = new ContextItem(context, 1);
        A.j_2.o(listScope, null, new b0.e_2(1506684922, contextItem2, true), 3);
        LazyItemContent extraItem = new LazyItemContent(extraState, 1);
        A.j_2.o(listScope, null, new b0.e_2(-1887214439, extraItem, true), 3);
        ContextItem contextItem3 = new ContextItem(context, 2);
        A.j_2.o(listScope, null, new b0.e_2(-986146504, contextItem3, true), 3);
        ActionItem actionItem = new ActionItem(onItemClick, 0);
        A.j_2.o(listScope, null, new b0.e_2(-85078569, actionItem, true), 3);
        A.j_2.o(listScope, null, ListItems.footer, 3);
        return p2.y_2.a;
    }
}
