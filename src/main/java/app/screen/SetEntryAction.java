/*
 * Holds three no-argument actions chosen by kind: removing an entry from an owner's entry set,
 * removing an entry through a navigator, and building a type descriptor from a name and a field
 * source.
 */
package app.screen;

import flow.EntryFlow;

import serial.FieldSource;

import java.util.LinkedHashSet;
import java.util.Set;

import builders.DescriptorBuilder;
import collection.ScreenUtils;
import descriptor.DescriptorKind;
import descriptor.TypeDescriptor;
import navigation.EntryNavigator;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class SetEntryAction implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object entry;

    public SetEntryAction(int kind, Object owner, Object entry) {
        this.kind = kind;
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                EntryOwner bundle = (EntryOwner) this.owner;
                ItemEntry primary = (ItemEntry) this.entry;
                Intrinsics.checkNotNullParameter(primary, "entry");
                EntryFlow entries = bundle.entrySet;
                Set items = (Set) entries.getValue();
                Intrinsics.checkNotNullParameter(items, "<this>");
                // Rebuilds the set in a LinkedHashSet sized for the old count, keeping order and
                // skipping only the first item equal to primary. {a, b, c} without b gives {a, c};
                // an absent entry yields an unchanged copy.
                final Set items2 = new LinkedHashSet<>(ScreenUtils.capacity(items.size()));
                boolean omitFirst = false;
                for (Object item : items) {
                    if (omitFirst || !Intrinsics.areEqual(item, primary)) {
                        items2.add(item);
                    } else {
                        omitFirst = true;
                    }
                }
                entries.update(null, items2);
                return Unit.INSTANCE;
            }
            case 1: {
                EntryNavigator owner = (EntryNavigator) this.owner;
                ItemEntry entry = (ItemEntry) this.entry;
                owner.remove(entry, false);
                return Unit.INSTANCE;
            }
            default: {
                // Here owner holds the descriptor name and entry the field source. The descriptor
                // gets the standard kind, no type arguments, and the elements the block adds.
                DescriptorKind kind = DescriptorKind.STANDARD;
                TypeDescriptor[] serializers = new TypeDescriptor[0];
                DescriptorBlock block = new DescriptorBlock(3, (FieldSource)this.entry);
                return DescriptorBuilder.build((String)this.owner, kind, serializers, block);
            }
        }
    }
}
