/*
 * Bundles eleven one-argument callbacks behind a single Function1, picked by an integer kind. The
 * target and argument fields carry captured values, while the invoke parameter is what the caller
 * passes in. The branches set navigation pop-up options, feed LazyColumn item lists, switch the
 * app locale, register a locale listener for a disposable effect, and store picker and slider
 * results in Compose state. Others tear down the UVC preview when its surface goes away, set media
 * volume, launch a strength job, or draw or place content with a shadow layer. Every branch except
 * the disposable-effect one returns Unit.INSTANCE.
 */
package app.screen;

import layout.LayoutScope;
import layout.Placeable;

import effects.AnimOptions;
import effects.DisposableEffectResult;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import states.MutableGradientState;

import android.media.AudioManager;
import android.os.Build;
import android.os.LocaleList;
import android.view.Surface;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import me.evneza.uvcpreview.UVCPreview;

import app.device.SetStrengthJob;
import screens.LocaleListener;
import screens.PreviewItemLookup;

import app.camera.UvcCameraViewModel;
import app.camera.LocaleViewModel;
import camera.ReleaseJob;
import camera.PendingItems;

import app.ui2.PageScrollState;

import options.FormatOption;
import options.PickerResult;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import sequence.ArgumentLambda;
import sequence.SequenceOps;

import keys.KeySelector;

import itemlambdas.ContentTypeLambda;
import itemlambdas.ItemBuilder;

import content.ItemContent;

import compose.ComposeContent;

import lazylist.LazyListScope;

import collection.ItemList;

import navigation.PickerState;

import localization.LocaleListWrapper;
import localization.LocalePackage;

import language.AppLocales;
import language.DelegateSet;
import language.LocaleManagerApi;
import language.LocaleTagsApi;

import host.LocaleHost;

import coroutines.CoroutineContexts;
import coroutines.Coroutines;
import coroutines.ViewModelScope;

import draw.DrawScope;

import drawing.ContentDrawer;

import paint.ContentPainter;

import shadow.ShadowLayer;
import shadow.ShadowSource;

public final class ConfigLambda implements Function1 {
    public final int kind;
    /**
     * Inside invoke the parameter shares this field's name, so the bare name means the caller's
     * value and this.argument means this field.
     */
    public final Object target;
    public final Object argument;

    public ConfigLambda(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
            {
                NavOptionsBuilder navOptions = (NavOptionsBuilder) argument;
                Intrinsics.checkNotNullParameter(navOptions, "$this$navOptions");

                final AnimOptions opts = new AnimOptions();

                // Only the final zero values reach the builder, so both enter and exit animations
                // end up as 0.
                opts.enterAnim = -1;
                opts.exitAnim = -1;
                opts.enterAnim = 0;
                opts.exitAnim = 0;

                navOptions.options.enterAnim = opts.enterAnim;
                navOptions.options.exitAnim = opts.exitAnim;

                Item entry = (Item) this.target;
                // Pop-up settings change only when the target is an AnchorItem; any other item
                // leaves navOptions with just the animation values.
                if (entry instanceof AnchorItem) {
                    int i = Item.ID;
                    // Walks the target's hierarchy, re-reading the controller's current item on
                    // each pass. The loop stops quietly, leaving popUpTo unset, as soon as one
                    // ancestor equals that item's parent.
                    Iterator iterator = ItemHierarchy.of(entry).iterator();
                    Item ancestor;
                    Item current;
                    // when no item of the hierarchy is the parent of the current item,
                    // pop up to the last matching item inclusively
                    do {
                        boolean hasNext = iterator.hasNext();
                        ScreenState owner = (ScreenState) this.argument;
                        if (!hasNext) {
                            int i2 = AnchorItem.id;
                            Iterator candidates = SequenceOps.filter(owner.controller.items(), new ArgumentLambda(2)).iterator();
                            // An empty filter result throws NoSuchElementException. Otherwise only
                            // the last match is kept, and its id becomes the inclusive pop-up
                            // target.
                            if (!candidates.hasNext()) {
                                throw new NoSuchElementException("Sequence is empty.");
                            }
                            Object last = candidates.next();
                            while (candidates.hasNext()) {
                                last = candidates.next();
                            }
                            navOptions.popUpToId = ((Item) last).item.id;
                            InclusiveOption inclusive = new InclusiveOption();
                            inclusive.value = true;
                            navOptions.popUpToInclusive = inclusive.value;
                            break;
                        }
                        ancestor = (Item) iterator.next();
                        current = owner.controller.current();
                    } while (!Intrinsics.areEqual(ancestor, current != null ? current.parent : null));
                }
                return Unit.INSTANCE;
            }
            case 1:
            {
                LazyListScope listScope = (LazyListScope) argument;
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                // The list is read from the state once here, so the count and the lambdas built
                // below all refer to the same list object.
                List list = (List) ((MutableState) this.target).getValue();
                KeySelector keySelector = new KeySelector(2);
                int size = list.size();

                listScope.items(size, new ItemBuilder(22, keySelector, list),
                        new PreviewItemLookup(0, list),
                        new ComposeContent(-1091073711, new ItemContent(1, list, (PageScrollState) this.argument), true));
                return Unit.INSTANCE;
            }
            case 2:
            {
                LazyListScope listScope = (LazyListScope) argument;
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                ItemList items = ((PendingItems) this.target).items;

                // Unlike case 1, no key lambda is passed here (null), only a content-type lambda
                // and the item content.
                listScope.items(items.size(), null, new ContentTypeLambda(16, items),
                        new ComposeContent(-1091073711, new ItemContent(2, items, (PickerState) this.argument), true));
                return Unit.INSTANCE;
            }
            case 3:
            {
                LocaleViewModel localeViewModel = (LocaleViewModel) this.target;
                MutableState showLanguages = (MutableState) this.argument;
                Locale[] localeArr = new Locale[1];
                FormatOption language = (FormatOption) argument;
                Intrinsics.checkNotNullParameter(language, "it");
                // The language picker is hidden before the locale change is applied.
                showLanguages.setValue(Boolean.FALSE);
                localeViewModel.getClass();
                localeArr[0] = language.tag;
                LocalePackage defaultPackage = LocalePackage.DEFAULT;
                LocaleList localeList = new LocaleList(localeArr);
                LocalePackage localePackage = new LocalePackage(new LocaleListWrapper(localeList));
                DelegateSet delegates = AppLocales.delegates;

                // From API 33 the chosen tag goes to the platform locale manager, and nothing is
                // applied if none is available. Below that, the locale package is swapped and
                // refreshed under the AppLocales lock only if it differs from the current one, so
                // picking the active language again changes nothing.
                if (Build.VERSION.SDK_INT >= 33) {
                    Object manager = AppLocales.localeManager();
                    if (manager != null) {
                        LocaleManagerApi.apply(manager, LocaleTagsApi.fromTags(localeList.toLanguageTags()));
                    }
                } else if (!localePackage.equals(AppLocales.current)) {
                    synchronized (AppLocales.lock) {
                        AppLocales.current = localePackage;
                        AppLocales.refresh();
                    }
                }
                return Unit.INSTANCE;
            }
            case 4:
                DisposableEffectScope effectScope = (DisposableEffectScope) argument;
                Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                // The listener wraps the Compose state held in this.argument and is added to the
                // host's listener list. The returned result is built from both the host and the
                // listener.
                final LocaleListener callback = new LocaleListener((MutableState) this.argument);
                LocaleHost host = (LocaleHost) this.target;
                host.getClass();
                host.listeners.add(callback);

                return new DisposableEffectResult(2, host, callback);
            case 5:
                PickerResult itemIndex = (PickerResult) argument;
                Intrinsics.checkNotNullParameter(itemIndex, "it");
                MutableState showAddToMedia = (MutableState) this.target;
                // The picker is hidden before the chosen result is stored in the second state.
                showAddToMedia.setValue(Boolean.FALSE);
                ((MutableState) this.argument).setValue(itemIndex);
                return Unit.INSTANCE;
            case 6:
                Surface surface = (Surface) argument;
                ((MutableState) this.argument).setValue(null);
                UvcCameraViewModel viewModel = (UvcCameraViewModel) this.target;
                // Teardown order: drop the surface and clear its state, stop the preview, cancel
                // pending work, then exit the native preview. Nulling nativeHandle after the exit
                // means a repeated call skips the native exit. The release job runs on the base
                // coroutine context rather than a view model scope.
                viewModel.surface = null;
                viewModel.stopPreview();
                viewModel.cancelPending();
                UVCPreview uVCPreview = viewModel.uvcPreview;
                Number handle = uVCPreview.nativeHandle;
                if (handle != null) {
                    UVCPreview.exit(handle.longValue());
                    uVCPreview.nativeHandle = null;
                }
                Coroutines.start(CoroutineContexts.BASE, new ReleaseJob(viewModel, null));
                return Unit.INSTANCE;
            case 7:
                int intValue = ((Integer) argument).intValue();
                ((MutableGradientState) this.argument).setIntValue(intValue);
                AudioManager audioManager = (AudioManager) ((UvcCameraViewModel) this.target).system.audio;
                // Flag 0 sets the music stream volume without showing the system volume UI. The
                // same integer is also kept in the gradient state.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, intValue, 0);
                return Unit.INSTANCE;
            case 8:
            {
                float floatValue = ((Float) argument).floatValue();
                // Here argument holds the view model and target the scope, the reverse of cases 6
                // and 7, where target is the view model.
                SetStrengthJob job = new SetStrengthJob((UvcCameraViewModel) this.argument, floatValue, null);
                ViewModelScope mainCoroutine = (ViewModelScope) this.target;
                Coroutines.launch(mainCoroutine, null, job, 3);
                return Unit.INSTANCE;
            }
            case 9:
                DrawScope drawScope = (DrawScope) argument;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawScaledContent");
                ContentDrawer drawer = (ContentDrawer) this.target;
                // Drawing is handed to the drawer together with the captured painter.
                drawer.draw(drawScope, (ContentPainter) this.argument);
                return Unit.INSTANCE;
            default:
                LayoutScope layoutScope = (LayoutScope) argument;
                Intrinsics.checkNotNullParameter(layoutScope, "$this$layout");
                // Places the placeable at offset 0,0 with a shadow layer built from the captured
                // source.
                ShadowLayer placeWithLayer = new ShadowLayer((ShadowSource) this.argument, 0);
                LayoutScope.place(layoutScope, (Placeable) this.target, 0, 0, placeWithLayer, 4);
                return Unit.INSTANCE;
        }
    }
}
