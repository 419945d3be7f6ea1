/*
 * A callback shared by several kinds that either writes a measured size or an integer into a
 * shared MutableIntState or, for kind 4, turns that state into a horizontal offset.
 */
package app.device;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unit.PackedOffset;
import unit.PackedSize;
import unit.PixelDensity;

public final class ScrollSizeSetter implements Function1 {
    public final int kind;
    public final MutableIntState scrollState;

    public ScrollSizeSetter(MutableIntState scrollState, int kind) {
        this.kind = kind;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            // Kinds 0 and 1 keep the largest high 32-bit value seen, so the state only grows: with
            // 120 stored, a size of 100 leaves it at 120.
            case 0:
                PackedSize size = (PackedSize) p1;
                this.scrollState.setIntValue(Math.max(this.scrollState.getIntValue(), (int) (size.packedValue >> 32)));
                return Unit.INSTANCE;
            case 1:
                PackedSize size2 = (PackedSize) p1;
                this.scrollState.setIntValue(Math.max(this.scrollState.getIntValue(), (int) (size2.packedValue >> 32)));
                return Unit.INSTANCE;
            case 2:
                // Masking keeps only the low 32 bits of the packed value.
                this.scrollState.setIntValue((int) (((PackedSize) p1).packedValue & 4294967295L));
                return Unit.INSTANCE;
            case 3:
                this.scrollState.setIntValue((int) (((PackedSize) p1).packedValue >> 32));
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter((PixelDensity) p1, "$this$offset");
                // x in the high 32 bits, y (zero) in the low 32 bits
                long offsetX = (long) ((-this.scrollState.getIntValue()) / 2);
                return new PackedOffset((offsetX << 32) | (0 & 4294967295L));
            default:
                // Any other kind takes a plain Integer and stores it unchanged.
                int it = (Integer) p1;
                this.scrollState.setIntValue(it);
                return Unit.INSTANCE;
        }
    }
}
