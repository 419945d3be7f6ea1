/*
 * Draws one icon whose painter is loaded from the captured resource number, or skips the group
 * when allowed.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import app.compose.material.IconView;
import app.compose.util.ComposeUtils;

public final class LabelContent implements Function2 {
    public final int $number;

    public LabelContent(int number) {
        this.$number = number;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // Low two bits equal to 2 mean nothing changed; only then, and with skipping allowed, is
        // the drawing skipped.
        if ((((Number) arg2).intValue() & 3) != 2 || !composer.getSkipping()) {

            IconView.Icon(
                    ComposeUtils.painterResource($number,
                            composer), null, 0L, composer, 48, 12);
            return Unit.INSTANCE;
        }

        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
