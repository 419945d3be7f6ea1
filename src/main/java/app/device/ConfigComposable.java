/*
 * Keeps the arguments for ComposeHelper.SelectableItem and replays them each time k is called,
 * with the first argument cast to the composer and the second ignored.
 */
package app.device;

import app.compose.util.ComposeHelper;
import app.settings.ConfigItem;
import app.ui2.PageScrollState;

public final class ConfigComposable implements C2.e_2 {
  public final ConfigItem item;
  public final boolean $isSelected;
  public final PageScrollState state;
  public final long offset;
  public final f0.q_2 modifier;
  public final int changed;

  public ConfigComposable(ConfigItem item, boolean isSelected, PageScrollState state, long offset, f0.q_2 modifier, int changed) {
    this.item = item;
    this.$isSelected = isSelected;
    this.state = state;
    this.offset = offset;
    this.modifier = modifier;
    this.changed = changed;
  }

  @Override
  public final Object k(Object obj, Object obj2) {
    T.o_2 composer = (T.o_2) obj;
    // The lowest bit of changed is forced on before it goes through T.v.B; for example, changed 4
    // becomes 5.
    int flags = T.v.B(this.changed | 1);
    ComposeHelper.SelectableItem(this.item, this.$isSelected, this.state, this.offset, this.modifier, composer, flags);
    return p2.y_2.a;
  }
}
