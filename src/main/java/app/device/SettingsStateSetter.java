/*
 * Gathers many one-argument callbacks, chosen by classId, that all act on the single target state.
 * Setter branches write the incoming value, or a value built from it, into target. List branches
 * add rows to a lazy column through lazyColumn.p. Each list is built from a fixed array of
 * options, with key, content-type and OptionItemContent objects made from that same list, and
 * every row's content is given the same target. Only the classId passed to the constructor decides
 * the branch.
 */
package app.device;

import android.graphics.Rect;

import java.util.List;

import app.settings.AppLanguage;
import app.settings.AspectRatio;
import app.settings.ColorSpace;
import app.settings.Config;
import app.settings.Flip;
import app.settings.FormatOption;
import app.settings.FrameRateLimit;
import app.settings.RendererType;
import app.settings.ScalingMode;
import app.settings.ThemeMode;
import app.settings.UpscalerType;
import app.settings.VideoRange;
import app.ui.ItemKeyMapper;
import app.ui2.CallbackRouter;
import app.ui2.ItemSelector;
import app.ui2.OptionItemContent;
import app.ui2.SectionHeaders;
import app.uvc.support.KeySelector;

public final class SettingsStateSetter implements C2.c_2 {
  // Selects which of the merged callbacks this instance runs.
  public final int classId;
  public final T.a0_2 target;

  /**
   * target is the only state held; setter branches write into it, and list branches pass it to
   * every OptionItemContent they build.
   */
  public SettingsStateSetter(T.a0_2 target, int classId) {
    this.classId = classId;
    this.target = target;
  }

  @Override
  public final Object m(Object obj) {
    T.a0_2 state = this.target;
    switch (this.classId) {
      case 0: {
        // The long inside obj is read and wrapped in a new a1.l_2, so target never holds the
        // caller's own object.
        long j4 = ((a1.l_2) obj).a;
        state.setValue(new a1.l_2(j4));
        return p2.y_2.a;
      }
      case 1: {
        B0.r_2 coordinates = (B0.r_2) obj;
        D2.k_2.f(coordinates, "coordinates");
        l0.c_2 bounds = B0.i0_2.d(coordinates);
        // Each float bound is truncated toward zero by the int cast, so 10.7 becomes 10 and -0.5
        // becomes 0.
        state.setValue(new Rect((int) bounds.a, (int) bounds.b, (int) bounds.c, (int) bounds.d));
        return p2.y_2.a;
      }
      case 2: {
        A.j_2 lazyColumn = (A.j_2) obj;
        D2.k_2.f(lazyColumn, "$this$LazyColumn");
        // Rows appear in the order of this array. Each number given to KeySelector, ItemKeyMapper,
        // CallbackRouter, ItemContentType or OptionItemContent appears only once per class across
        // this file's branches.
        List list = q2.k_2.P(new AspectRatio[]{AspectRatio.AS_16_9, AspectRatio.AS_4_3});
        KeySelector key = new KeySelector(19);
        int size = list.size();
        ItemKeyMapper keys = new ItemKeyMapper(23, key, list);
        ItemContentType contentType = new ItemContentType(2, list);
        OptionItemContent content = new OptionItemContent(list, state, 0);
        // The row count passed first is list.size(), matching the list given to the key,
        // content-type and content objects; every lazyColumn.p call here wraps its content in
        // b0.e_2 with the same -632812321 and true.
        lazyColumn.p(size, keys, contentType, new b0.e_2(-632812321, content, true));
        return p2.y_2.a;
      }
      case 3: {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        // The Boolean is unboxed and boxed again, so a null obj throws a NullPointerException
        // instead of being stored.
        state.setValue(Boolean.valueOf(booleanValue));
        return p2.y_2.a;
      }
      case 4: {
        // Cases 4 to 8 differ only in the cast, so a value of the wrong enum type fails with a
        // ClassCastException rather than being stored.
        FormatOption it = (FormatOption) obj;
        D2.k_2.f(it, "it");
        state.setValue(it);
        return p2.y_2.a;
      }
      case 5: {
        Config it2 = (Config) obj;
        D2.k_2.f(it2, "it");
        state.setValue(it2);
        return p2.y_2.a;
      }
      case 6: {
        ColorSpace it3 = (ColorSpace) obj;
        D2.k_2.f(it3, "it");
        state.setValue(it3);
        return p2.y_2.a;
      }
      case 7: {
        VideoRange it4 = (VideoRange) obj;
        D2.k_2.f(it4, "it");
        state.setValue(it4);
        return p2.y_2.a;
      }
      case 8: {
        Flip it5 = (Flip) obj;
        D2.k_2.f(it5, "it");
        state.setValue(it5);
        return p2.y_2.a;
      }
      case 9: {
        A.j_2 lazyColumn = (A.j_2) obj;
        D2.k_2.f(lazyColumn, "$this$LazyColumn");
        List list = q2.k_2.P(new FrameRateLimit[]{FrameRateLimit.UNLIMITED, FrameRateLimit.FPS_30, FrameRateLimit.FPS_60});
        KeySelector key = new KeySelector(21);
        int size = list.size();
        ItemKeyMapper keys = new ItemKeyMapper(24, key, list);
        ItemContentType contentType = new ItemContentType(3, list);
        OptionItemContent content = new OptionItemContent(list, state, 1);
        lazyColumn.p(size, keys, contentType, new b0.e_2(-632812321, content, true));
        return p2.y_2.a;
      }
      case 10: {
        A.j_2 lazyColumn = (A.j_2) obj;
        D2.k_2.f(lazyColumn, "$this$LazyColumn");
        List list = q2.k_2.P(new RendererType[]{RendererType.OPENGL, RendererType.VULKAN});
        KeySelector key = new KeySelector(22);
        int size = list.size();
        ItemKeyMapper keys = new ItemKeyMapper(25, key, list);
        ItemContentType contentType = new ItemContentType(4, list);
        OptionItemContent content = new OptionItemContent(list, state, 2);
        lazyColumn.p(size, keys, contentType, new b0.e_2(-632812321, content, true));
        return p2.y_2.a;
      }
      case 11: {
        A.j_2 lazyColumn = (A.j_2) obj;
        D2.k_2.f(lazyColumn, "$this$LazyColumn");
        // Ten languages appear in this array's order, with ENGLISH first.
        List list = q2.k_2.P(new AppLanguage[]{AppLanguage.ENGLISH, AppLanguage.SPANISH, AppLanguage.GERMAN, AppLanguage.FRENCH,
            AppLanguage.ITALIAN, AppLanguage.Russian, AppLanguage.UKRAINIAN, AppLanguage.CHINESE, AppLanguage.JAPANESE,
            AppLanguage.KOREAN});
        KeySelector key = new KeySelector(23);
        int size = list.size();
        ItemKeyMapper keys = new ItemKeyMapper(26, key, list);
        ItemContentType contentType = new ItemContentType(5, list);
        OptionItemContent content = new OptionItemContent(list, state, 3);
        lazyColumn.p(size, keys, contentType, new b0.e_2(-632812321, content, true));
        return p2.y_2.a;
      }
      case 12: {
        // Behaves exactly like case 0.
        long j5 = ((a1.l_2) obj).a;
        state.setValue(new a1.l_2(j5));
        return p2.y_2.a;
      }
      case 13: {
        B0.r_2 coordinates2 = (B0.r_2) obj;
        D2.k_2.f(coordinates2, "it");
        B0.r_2 parent = coordinates2.F();
        // A node with no parent stores an offset of 0L; otherwise the stored offset is
        // parent.j(coordinates2, 0L).
        long offset = parent != null ? parent.j(coordinates2, 0L) : 0L;
        state.setValue(new l0.b_2(offset));
        return p2.y_2.a;
      }
      case 14: {
        A.j_2 lazyColumn = (A.j_2) obj;
        D2.k_2.f(lazyColumn, "$this$LazyColumn");
        List list = q2.k_2.P(new ThemeMode[]{ThemeMode.AUTO, ThemeMode.LIGHT, ThemeMode.DARK});
        KeySelector key = new KeySelector(24);
        int size = list.size();
        ItemKeyMapper keys = new ItemKeyMapper(27, key, list);
        ItemContentType contentType = new ItemContentType(6, list);
        OptionItemContent content = new OptionItemContent(list, state, 4);
        lazyColumn.p(size, keys, contentType, new b0.e_2(-632812321, content, true));
        return p2.y_2.a;
      }
      case 15: {
        A.j_2 lazyColumn = (A.j_2) obj;
        D2.k_2.f(lazyColumn, "$this$LazyColumn");
        // This branch builds four groups in order: NONE and FULLSCREEN first, then the ratio, crop
        // and anamorphic groups, each preceded by an A.j_2.o call with a key string and a
        // SectionHeaders entry. The first two groups key their rows through CallbackRouter and the
        // last two through ItemKeyMapper. OptionItemContent ids run 7, 8, 5, 6 in display order.
        List list = q2.k_2.P(new ScalingMode[]{ScalingMode.NONE, ScalingMode.FULLSCREEN});
        KeySelector key = new KeySelector(26);
        int size = list.size();
        CallbackRouter keys = new CallbackRouter(0, key, list);
        ItemContentType contentType = new ItemContentType(9, list);
        OptionItemContent content = new OptionItemContent(list, state, 7);
        lazyColumn.p(size, keys, contentType, new b0.e_2(-632812321, content, true));
        // This call sits between the first group's lazyColumn.p and the ratio group's, so moving
        // it changes which group follows the stretch entry.
        A.j_2.o(lazyColumn, "stretch", SectionHeaders.stretch, 2);
        List list1 = q2.k_2.P(new ScalingMode[]{ScalingMode.RATIO_21_9, ScalingMode.RATIO_16_10, ScalingMode.RATIO_16_9,
            ScalingMode.RATIO_4_3, ScalingMode.RATIO_3_2});
        KeySelector key1 = new KeySelector(27);
        int size1 = list1.size();
        CallbackRouter keys1 = new CallbackRouter(1, key1, list1);
        ItemContentType contentType1 = new ItemContentType(10, list1);
        OptionItemContent content1 = new OptionItemContent(list1, state, 8);
        lazyColumn.p(size1, keys1, contentType1, new b0.e_2(-632812321, content1, true));
        A.j_2.o(lazyColumn, "clip", SectionHeaders.clip, 2);
        List list2 = q2.k_2.P(new ScalingMode[]{ScalingMode.CROP_21_9, ScalingMode.CROP_16_10, ScalingMode.CROP_16_9,
            ScalingMode.CROP_4_3, ScalingMode.CROP_3_2});
        KeySelector key2 = new KeySelector(28);
        int size2 = list2.size();
        ItemKeyMapper keys2 = new ItemKeyMapper(28, key2, list2);
        ItemContentType contentType2 = new ItemContentType(7, list2);
        OptionItemContent content2 = new OptionItemContent(list2, state, 5);
        lazyColumn.p(size2, keys2, contentType2, new b0.e_2(-632812321, content2, true));
        A.j_2.o(lazyColumn, "anamorphic", SectionHeaders.anamorphic, 2);
        List list3 = q2.k_2.P(new ScalingMode[]{ScalingMode.ANAMORPHIC_LENS_1_33X, ScalingMode.ANAMORPHIC_LENS_1_5X,
            ScalingMode.ANAMORPHIC_LENS_1_8X, ScalingMode.ANAMORPHIC_LENS_2X});
        KeySelector key3 = new KeySelector(29);
        int size3 = list3.size();
        ItemKeyMapper keys3 = new ItemKeyMapper(29, key3, list3);
        ItemContentType contentType3 = new ItemContentType(8, list3);
        OptionItemContent content3 = new OptionItemContent(list3, state, 6);
        lazyColumn.p(size3, keys3, contentType3, new b0.e_2(-632812321, content3, true));
        return p2.y_2.a;
      }
      case 16: {
        A.j_2 lazyColumn = (A.j_2) obj;
        D2.k_2.f(lazyColumn, "$this$LazyColumn");
        // Unlike the other list branches, this one builds its keys from an ItemSelector instead of
        // a KeySelector.
        List list = q2.k_2.P(new UpscalerType[]{UpscalerType.SYSTEM, UpscalerType.FSR});
        ItemSelector selector = new ItemSelector(0);
        int size = list.size();
        CallbackRouter keys = new CallbackRouter(2, selector, list);
        ItemContentType contentType = new ItemContentType(11, list);
        OptionItemContent content = new OptionItemContent(list, state, 9);
        lazyColumn.p(size, keys, contentType, new b0.e_2(-632812321, content, true));
        return p2.y_2.a;
      }
      case 17: {
        // Case 17 and the default are identical, so every classId from 17 upward stores the
        // incoming list after the cast.
        List list = (List) obj;
        D2.k_2.f(list, "it");
        state.setValue(list);
        return p2.y_2.a;
      }
      default: {
        List list = (List) obj;
        D2.k_2.f(list, "it");
        state.setValue(list);
        return p2.y_2.a;
      }
    }
  }
}
