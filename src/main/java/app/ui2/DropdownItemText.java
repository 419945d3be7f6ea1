/*
 * Shows one dropdown entry as text, taking the string from a caller-supplied provider. The
 * provider is called with the item, the composer and a flag taken from the caller's mask.
 */
package app.ui2;

import P.B1_2;

public final class DropdownItemText implements C2.e_2 {
    public final C2.f textProvider;
    public final Object item;
    public final int flags;

    public DropdownItemText(C2.f textProvider, Object item, int flags) {
        this.textProvider = textProvider;
        this.item = item;
        this.flags = flags;
    }

    @Override
    public final Object k(Object composerValue, Object changedValue) {
        T.o_2 composer = (T.o_2)composerValue;
        if((((Number)changedValue).intValue() & 3) != 2 || !composer.y()) {
            // Shift binds tighter than the mask, so bit 9 of flags becomes bit 3. Example: 512 >>
            // 6 = 8 and 8 & 8 = 8, while 448 >> 6 = 7 and 7 & 8 = 0.
            Integer textFlags = this.flags >> 6 & 8;
            B1_2.b(((String)this.textProvider.j(this.item, composer, textFlags)), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x1FFFE);
            return p2.y_2.a;
        }
        composer.O();
        return p2.y_2.a;
    }
}
