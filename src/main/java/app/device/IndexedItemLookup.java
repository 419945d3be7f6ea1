/*
 * Supplies per-index callbacks for a list built from the captured items. Kind 0 maps an index to a
 * content type string. It returns "button" when the element is a ToolbarItem and "divider"
 * otherwise, null elements included. Every other kind looks up the element and returns null.
 */
package app.device;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import h3.ToolbarItem;
import java.util.List;

/**
 * The Lambda superclass is given arity 1, matching the single index argument.
 */
public final class IndexedItemLookup extends Lambda implements Function1 {
    public final int kind;
    public final List $items;

    public IndexedItemLookup(int kind, List list) {
        super(1);
        this.kind = kind;
        this.$items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // The index may arrive as any boxed Number. Every branch calls get, so an index the list
        // rejects fails the same way for every kind.
        int index = ((Number) obj).intValue();
        switch (this.kind) {
            case 0:
                Object item = this.$items.get(index);
                ToolbarItem toolbarItem = item instanceof ToolbarItem ? (ToolbarItem) item : null;
                // For example, with items [ToolbarItem, some separator object], index 0 yields
                // "button" and index 1 yields "divider".
                return toolbarItem != null ? "button" : "divider";
            case 1:
                // The looked-up element is discarded, so apart from the null result the only
                // observable effect is whatever get throws.
                this.$items.get(index);
                return null;
            case 2:
                this.$items.get(index);
                return null;
            case 3:
                this.$items.get(index);
                return null;
            case 4:
                this.$items.get(index);
                return null;
            case 5:
                this.$items.get(index);
                return null;
            case 6:
                this.$items.get(index);
                return null;
            case 7:
                this.$items.get(index);
                return null;
            case 8:
                this.$items.get(index);
                return null;
            case 9:
                this.$items.get(index);
                return null;
            case 10:
                this.$items.get(index);
                return null;
            case 11:
                this.$items.get(index);
                return null;
            case 12:
                this.$items.get(index);
                return null;
            case 13:
                this.$items.get(index);
                return null;
            case 14:
                this.$items.get(index);
                return null;
            case 15:
                this.$items.get(index);
                return null;
            default:
                this.$items.get(index);
                return null;
        }
    }
}
