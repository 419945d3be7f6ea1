/*
 * Packs ten small no-argument actions into one Function0: an integer kind picks the branch, and
 * two untyped slots hold operands whose real types depend on that kind. Invoking it casts the
 * slots and runs the matching branch. The branches trim an entry list under a lock, build enum or
 * alias-name data for serialization, open a URI, set Compose or flow state around another
 * callback, or launch a coroutine job in a scope. Serialization branches return what they build;
 * the rest return Unit.INSTANCE.
 */
package app.screen;

import flow.EntryFlow;

import androidx.compose.runtime.MutableState;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import serial.DescriptorBase;
import serial.EnumCoder;
import serial.EnumElements;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.internal.JsonException;

import screens.RetryJob;
import screens.ScrollJob;

import app.camera.UvcCameraViewModel;

import checks.NamingChecks;
import collection.EmptyMap;
import collection.ScreenUtils;
import coroutines.Coroutines;
import coroutines.ViewModelScope;
import descriptor.EnumKind;
import descriptor.TypeDescriptor;
import format.FormatConfig;
import format.JsonFormat;
import format.NameAliases;
import options.ChoiceOption;
import kotlin.jvm.internal.Intrinsics;
import shadow.ShadowState;
import app.ui.helpers.ComposeHelpers;
import app.util.UiHelpers;
import me.evneza.uvcpreview.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionRunner implements Function0 {
    /**
     * Selects the branch in invoke. Kinds 0 to 8 have their own cases, and any other value,
     * including the 9 set by the ChoiceOption constructor, falls to the default branch.
     */
    public final int kind;
    /**
     * Each branch casts these to the types it expects, so a kind paired with the wrong operands
     * fails with ClassCastException when invoked, not when constructed.
     */
    public final Object first;
    public final Object second;

    public ActionRunner(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public ActionRunner(Function1 first, ChoiceOption second, Function0 callback) {
        this.kind = 9;
        this.first = first;
        this.second = second;
    }

    public ActionRunner(EntryOwner first, ItemEntry second, boolean flag) {
        this.kind = 0;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                EntryOwner owner = (EntryOwner) this.first;
                ItemEntry entry = (ItemEntry) this.second;
                // Holding the owner's lock keeps the read of the current list and the write of the
                // trimmed one together, against other code locking the same object.
                synchronized (owner.lock) {
                    EntryFlow entryFlow = owner.flow;
                    Iterable entries = (Iterable) entryFlow.getValue();
                    Collection list = new ArrayList();
                    // Copies entries up to, but not including, the first one equal to the given
                    // entry, dropping it and everything after it. For [a, b, c, d] and entry c the
                    // result is [a, b]; if the entry is absent, the whole list is copied.
                    for (Object obj : entries) {
                        if (Intrinsics.areEqual((ItemEntry) obj, entry)) {
                            break;
                        }
                        list.add(obj);
                    }
                    entryFlow.getClass();
                    entryFlow.update(null, list);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                EnumCoder descriptor = (EnumCoder) this.first;
                // A cached descriptor is returned as is. Otherwise a new one is built with second
                // as its name and one element per enum constant, in declaration order: constants A
                // and B give elements A and B.
                DescriptorBase set = descriptor.cached;
                if (set == null) {
                    Enum[] values = descriptor.values;
                    int length = values.length;
                    String name = (String) this.second;
                    set = new EnumElements(name, length);
                    for (Enum value : values) {
                        set.addElement(value.name());
                    }
                }
                return set;
            }
            case 2: {
                Map<String, Integer> map = new LinkedHashMap<>();
                JsonFormat json = ((JsonFormat) second);
                FormatConfig holder = json.config;
                TypeDescriptor descriptor = (TypeDescriptor) this.first;
                NamingChecks.validate(descriptor, json);

                int len = descriptor.elementCount();
                for (int i = 0; i < len; i++) {
                    ArrayList destination = new ArrayList();
                    // Only elements carrying exactly one NameAliases annotation contribute names;
                    // zero or several are ignored.
                    for (Object element : descriptor.elementAnnotations(i)) {
                        if (element instanceof NameAliases) {
                            destination.add(element);
                        }
                    }

                    NameAliases nameList = (NameAliases) (destination.size() == 1 ? destination.get(0) : null);
                    if (nameList != null) {
                        String[] names = nameList.names();
                        if (names != null) {
                            // Each alias maps to its element index. A repeated alias, within one
                            // element or across two, throws JsonException: if elements 0 and 2
                            // both list id, the message names element 2 as the newcomer and
                            // element 0 as the existing owner.
                            for (String name : names) {
                                String label = (Intrinsics.areEqual(descriptor.kind(), EnumKind.ENUM)) ? "enum value" : "property";
                                if (map.containsKey(name)) {
                                    String message = "The suggested name '" + name + "'" +
                                            " for " + label + " " + descriptor.elementName(i) +
                                            " is already one of the names for " + label + " " + descriptor.elementName(((Number) ScreenUtils.getValue(name, map)).intValue()) + " in " + descriptor;
                                    Intrinsics.checkNotNullParameter(message, "message");
                                    throw new JsonException(message);
                                }
                                map.put(name, i);
                            }
                        }
                    }
                }
                // With no aliases, the shared EmptyMap instance is returned; otherwise the map
                // keeps insertion order.
                return map.isEmpty() ? EmptyMap.INSTANCE : map;
            }
            case 3: {
                Intent intent = new Intent(Intent.ACTION_VIEW, (Uri) this.first);
                // NEW_TASK lets this start from any Context, and CLEAR_TASK clears the task the
                // viewer would join.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                Context context = (Context) this.second;
                Intrinsics.checkNotNullParameter(context, "<this>");
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    UiHelpers.show(context, R.string.no_email_app);
                }
                return Unit.INSTANCE;
            }
            // Sets the state to true before running the SwitchAction, so that action already sees
            // the new value.
            case 4: {
                ((MutableState) second).setValue(Boolean.TRUE);
                ((SwitchAction) this.first).invoke();
                return Unit.INSTANCE;
            }
            // The state is cleared to false first, then the stored callback runs.
            case 5: {
                ComposeHelpers.setBoolean((MutableState) this.second, false);
                ((Function0) this.first).invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                UvcCameraViewModel vm = (UvcCameraViewModel) this.first;
                // The dialog flow is cleared before the RetryJob is launched in the given scope.
                EntryFlow flow = vm.dialogShown;
                flow.getClass();
                flow.update(null, Boolean.FALSE);
                RetryJob job = new RetryJob(vm, null);
                ViewModelScope mainScope = (ViewModelScope) this.second;
                Coroutines.launch(mainScope, null, job, 3);
                return Unit.INSTANCE;
            }
            case 7: {
                EntryFlow exitShown = ((UvcCameraViewModel) this.first).exitShown;
                exitShown.getClass();
                exitShown.update(null, Boolean.FALSE);
                ((MutableState) this.second).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 8: {
                ShadowState state = (ShadowState) this.second;
                // Here first is the scope and second the shadow state, the reverse of case 6's
                // slot order.
                ScrollJob job = new ScrollJob(state, null);
                ViewModelScope mainScope = (ViewModelScope) this.first;
                Coroutines.launch(mainScope, null, job, 3);
                return Unit.INSTANCE;
            }
            default: {
                ((Function1) this.first).invoke((ChoiceOption) this.second);
                return Unit.INSTANCE;
            }
        }
    }
}
