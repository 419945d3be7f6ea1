/*
 * Implements the semantics lambda as a Function1. invoke takes the receiver, resolves the string
 * resource through the held Context, sets it as the node's content description, and returns Unit.
 */
package app.ui2;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * Semantics block that sets the content description from a string resource.
 */
public final class ResourceDescriptionSemantics implements Function1 {
    public final Context $context;
    public final int $resId;

    public ResourceDescriptionSemantics(Context context, int resId) {
        this.$context = context;
        this.$resId = resId;
    }

    @Override
    public Object invoke(Object arg1) {
        // An argument that is not a SemanticsPropertyReceiver throws ClassCastException. A null
        // argument passes the cast but then fails the null check.
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) arg1;
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        // The string is looked up each time the block runs. An id with no string resource makes
        // getString throw Resources.NotFoundException.
        String text = this.$context.getString(this.$resId);
        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        SemanticsPropertiesKt.setContentDescription(semantics, text);
        return Unit.INSTANCE;
    }
}
