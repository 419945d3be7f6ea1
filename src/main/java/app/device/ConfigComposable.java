package app.device;

import app.compose.util.ComposeHelper;
import app.settings.ConfigItem;
import app.ui2.PageScrollState;

/**
 * Holds one item's arguments and forwards them unchanged to SelectableItem on each call.
 */
public final class ConfigComposable implements C2.e_2 {
  public final ConfigItem item;
  public final boolean $isSelected;
  public final PageScrollState handler;
  public final long minConfiguration;
  public final f0.q_2 modifier;
  public final int changed;

  public ConfigComposable(ConfigItem innerValue, boolean z4, PageScrollState pagerScope, long j4, f0.q_2 modifier, int i4) {
    this.item = innerValue;
    this.$isSelected = z4;
    this.handler = pagerScope;
    this.minConfiguration = j4;
    this.modifier = modifier;
    this.changed = i4;
  }

  @Override
  public final Object k(Object obj, Object obj2) {
    T.o_2 rVar = (T.o_2) obj;
    // OR-ing with 1 sets the low bit of changed before conversion, so changed 6 becomes 7 and
    // changed 7 stays 7.
    int iB = T.v.B(this.changed | 1);
    long j4 = this.minConfiguration;
    f0.q_2 modifier = this.modifier;
    ComposeHelper.SelectableItem(this.item, this.$isSelected, this.handler, j4, modifier, rVar, iB);
    return p2.y_2.a;
  }
}
