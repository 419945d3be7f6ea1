/*
 * Wraps one object in `value` and exposes many unrelated adapter roles over it. These include menu
 * callbacks, the content-info builder and wrapper, view-structure setters, spring specs,
 * selection, magnifier size, key mapping and a short history list. `type` records which
 * constructor or factory made the holder, but methods do not check it. Each method casts `value`
 * to the type it needs, so calling one that does not match the stored object throws
 * ClassCastException. Only toString consults `type`.
 */
package app.ui;

import animation.FloatSpec;
import animation.FloatSpecs;
import animation.SpringSpec;
import animation.Vector;

import content.BuilderCompat;
import content.ContentInfoWrapper;
import content.InfoBuilders;
import content.InfoCompat;

import editing.TextValue;

import emoji.TextViewHelper;

import kotlin.jvm.internal.Intrinsics;

import graphics.HistoryEntry;

import input.EditTextHelper;

import keyinput.KeyMatch;

import keys.KeyCodes;

import lazylayout.UriSource;

import menus.CascadingPopup;
import menus.HoverRunnable;
import menus.MenuCallback;
import menus.MenuInfo;
import menus.MenuItemModel;
import menus.MenuModel;
import menus.PresenterCallback;
import menus.SubMenuModel;

import platform.ContentFlags;

import range.TextRanges;

import selection.Adjustment;
import selection.SelectionManager;

import status.Status;
import status.StatusSource;

import text.HandleState;
import text.KeyCommand;
import text.MappedKeys;

import widget.HoverListener;
import widget.MenuClickListener;
import widget.MenuPresenter;
import widget.ToolbarCallback;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.ContentInfo;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.ViewStructure;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;
import android.widget.Magnifier;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public final class MultiHolder implements StatusSource, HoverListener, PresenterCallback, MenuCallback, FloatSpecs, BuilderCompat, InfoCompat {
  public final int type;
  /**
   * Role-specific payload; every method casts it, so it must match the role the caller relies on.
   */
  public Object value;

  public MultiHolder(int type, Object value) {
    this.type = type;
    this.value = value;
  }

  /**
   * Preallocates value for type 11, a ConcurrentHashMap with initial capacity 16, and for type 22,
   * the list addHistory appends to. Any other type leaves value null.
   */
  public MultiHolder(int type) {
    this.type = type;
    switch (type) {
      case 11: value = new ConcurrentHashMap(16); break;
      case 22: value = new ArrayList(); break;
      default:
    }
  }

  public MultiHolder(TextView view) {
    this.type = 2;
    this.value = new TextViewHelper(view);
  }

  public MultiHolder(EditText view) {
    this.type = 1;
    this.value = new EditTextHelper(view);
  }

  /**
   * Stores only the status, which Intrinsics rejects if it is null.
   */
  public MultiHolder(String message, Status status) {
    this.type = 10;
    Intrinsics.checkNotNullParameter(status, "status");
    this.value = status;
  }

  /**
   * getClass() throws NullPointerException for a null info before the info is stored.
   */
  public MultiHolder(ContentInfo info) {
    this.type = 25;
    info.getClass();
    this.value = info;
  }

  public MultiHolder(ClipData clip, int source) {
    this.type = 24;
    this.value = InfoBuilders.create(clip, source);
  }

  /**
   * Builds one SpringSpec per vector component, all with the same damping and stiffness, so
   * get(index) returns the spec for that component. A three-component vector yields three specs.
   */
  public MultiHolder(float dampingRatio, float stiffness, Vector vector) {
    this.type = 23;
    int size = vector.size();
    SpringSpec[] specs = new SpringSpec[size];
    for (int index = 0; index < size; index++) {
      specs[index] = new SpringSpec(dampingRatio, stiffness, vector.get(index));
    }
    this.value = specs;
  }

  public static MultiHolder ofViewStructure(ViewStructure structure) {
    return new MultiHolder(4, structure);
  }

  /**
   * Stores a RangeInfo obtained from the platform with the given min, max and current values.
   */
  public static MultiHolder ofRangeInfo(float min, float max, float current) {
    return new MultiHolder(27, AccessibilityNodeInfo.RangeInfo.obtain(
        1, min, max, current));
  }

  /**
   * Sets the id with null package and type names, using ex as the entry name.
   */
  public void setViewId(String ex, int id) {
    ((ViewStructure)value).setId(id, null, null, ex);
  }

  public void setText2(CharSequence text) {
    ((ViewStructure)value).setText(text);
  }

  /**
   * Applies the size with zero foreground colour, background colour and style.
   */
  public void setTextSize(float size) {
    ((ViewStructure)value).setTextStyle(size, 0, 0, 0);
  }

  public ViewStructure getViewStructure() {
    return (ViewStructure)value;
  }

  /**
   * Runs the selection update, then sets the handle state to Cursor if the returned range is
   * collapsed and to Selection otherwise.
   */
  public void updateSelection(TextValue textValue, long width, boolean height, Adjustment textLayout) {
    HandleState prevApplied = TextRanges.isCollapsed(
        SelectionManager.updateSelection((SelectionManager)value, textValue, width, height, false, textLayout, false))
        ? HandleState.Cursor : HandleState.Selection;
    ((SelectionManager)value).setHandleState(prevApplied);
  }

  @Override
  public ClipData getClip2() {
    return ((ContentInfo)value).getClip();
  }

  @Override
  public void onCloseMenu(MenuModel menu, boolean strength) {
    if (menu instanceof SubMenuModel) {
      ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
    }
    PresenterCallback callback = ((MenuPresenter)value).callback;
    if (callback != null) {
      callback.onCloseMenu(menu, strength);
    }
  }

  @Override
  public void scheduleMenuCallback(MenuModel newParent, MenuItemModel index) {
    final CascadingPopup popup = (CascadingPopup)value;
    Handler handler = popup.handler;

    handler.removeCallbacksAndMessages(null);
    ArrayList showing = popup.showingMenus;
    int size = showing.size();
    int position = 0;
    while (true) {
      if (position >= size) {
        position = -1;
        break;
      }
      if (newParent == ((MenuInfo) showing.get(position)).menu) {
        break;
      }
      position++;
    }
    if (position == -1) {
      return;
    }

    // Send the message for the next menu to process.
    position++;
    MenuInfo next = position < showing.size() ? (MenuInfo) showing.get(position) : null;

    HoverRunnable runnable = new HoverRunnable(this, next, index, newParent);
    long uptime = SystemClock.uptimeMillis() + 200L;
    // Posts 200 ms from now, with newParent as the token, so cancelMenuCallbacks can remove just
    // these messages.
    popup.handler.postAtTime(runnable, newParent, uptime);
  }

  @Override
  public ContentInfoWrapper build2() {
    ContentInfo.Builder builder = (ContentInfo.Builder)value;
    return new ContentInfoWrapper(new MultiHolder(builder.build()));
  }

  @Override
  public int getFlags2() {
    return ((ContentInfo)value).getFlags();
  }

  @Override
  public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
    MenuClickListener listener = ((ActionMenuView)value).C;
    if (listener != null) {
      ((ToolbarCallback) listener).owner.menuHost.refresh();
    }
    return false;
  }

  @Override
  public boolean onSubMenuSelected(MenuModel subMenu) {
    MenuPresenter presenter = (MenuPresenter)value;
    if (subMenu == presenter.menu) {
      return false;
    }
    ((SubMenuModel) subMenu).item.getClass();
    PresenterCallback callback = presenter.callback;
    if (callback != null) {
      return callback.onSubMenuSelected(subMenu);
    }
    return false;
  }

  @Override
  public FloatSpec get(int index) {
    return ((SpringSpec[])value)[index];
  }

  @Override
  public ContentInfo getContentInfo() {
    return (ContentInfo)value;
  }

  @Override
  public void setExtras(Bundle extras) {
    InfoBuilders.putExtras((ContentInfo.Builder)value, extras);
  }

  @Override
  public void setLinkUri(Uri uri) {
    InfoBuilders.putLinkUri((ContentInfo.Builder)value, uri);
  }

  @Override
  public int getSource2() {
    return ((ContentInfo)value).getSource();
  }

  @Override
  public void onDetach() {
    // No-op
  }

  @Override
  public void onItemsChanged(MenuModel menu) {
    ToolbarCallback callback = ((ActionMenuView)value).x;
    if (callback != null) {
      callback.onItemsChanged(menu);
    }
  }

  @Override
  public void cancelMenuCallbacks(MenuModel menu, MenuItemModel index) {
    ((CascadingPopup)value).handler.removeCallbacksAndMessages(menu);
  }

  @Override
  public Status getStatus() {
    return (Status)value;
  }

  @Override
  public void setFlags(int flags) {
    ContentFlags.setFlags((ContentInfo.Builder)value, flags);
  }

  public UriSource toUri() {
    return new UriSource((Uri)value, null, null, 2);
  }

  public Bundle getExtras2() {
    return ((ViewStructure)value).getExtras();
  }

  /**
   * Packs the magnifier width into the high 32 bits and the height into the low 32 bits; the mask
   * stops a negative height from setting high bits. For example, 200 by 100 gives (200 << 32) |
   * 100.
   */
  public long getSize() {
    return ((long)((Magnifier)value).getWidth() << 32)
        | ((Magnifier)value).getHeight() & 0xffffffffL;
  }

  /**
   * Checks modifier combinations in a fixed order, and the first branch entered decides:
   * Shift+Ctrl, then Ctrl, then Shift, then Alt. If the key is not in that branch's table, the
   * KeyMapping in value is used instead of a narrower table. So Ctrl+Shift+Backspace goes to the
   * mapping, not to DELETE_PREV_WORD, and Ctrl+Alt uses the Ctrl table.
   */
  public KeyCommand resolveKeyAction(KeyEvent event) {
    KeyCommand preResult = null;
    if (event.isShiftPressed() && event.isCtrlPressed()) {
      long key = KeyCodes.toKey(event.getKeyCode());
      if (KeyMatch.matches(key, MappedKeys.leftKey)) {
        preResult = KeyCommand.SELECT_LEFT_WORD;
      } else if (KeyMatch.matches(key, MappedKeys.rightKey)) {
        preResult = KeyCommand.SELECT_RIGHT_WORD;
      } else if (KeyMatch.matches(key, MappedKeys.upKey)) {
        preResult = KeyCommand.SELECT_PREV_PARAGRAPH;
      } else if (KeyMatch.matches(key, MappedKeys.downKey)) {
        preResult = KeyCommand.SELECT_NEXT_PARAGRAPH;
      }
    } else if (event.isCtrlPressed()) {
      long key = KeyCodes.toKey(event.getKeyCode());
      if (KeyMatch.matches(key, MappedKeys.leftKey)) {
        preResult = KeyCommand.LEFT_WORD;
      } else if (KeyMatch.matches(key, MappedKeys.rightKey)) {
        preResult = KeyCommand.RIGHT_WORD;
      } else if (KeyMatch.matches(key, MappedKeys.upKey)) {
        preResult = KeyCommand.PREV_PARAGRAPH;
      } else if (KeyMatch.matches(key, MappedKeys.downKey)) {
        preResult = KeyCommand.NEXT_PARAGRAPH;
      } else if (KeyMatch.matches(key, MappedKeys.prevCharKey)) {
        preResult = KeyCommand.DELETE_PREV_CHAR;
      } else if (KeyMatch.matches(key, MappedKeys.deleteKey)) {
        preResult = KeyCommand.DELETE_NEXT_WORD;
      } else if (KeyMatch.matches(key, MappedKeys.backspaceKey)) {
        preResult = KeyCommand.DELETE_PREV_WORD;
      } else if (KeyMatch.matches(key, MappedKeys.deselectKey)) {
        preResult = KeyCommand.DESELECT;
      }
    } else if (event.isShiftPressed()) {
      long key = KeyCodes.toKey(event.getKeyCode());
      if (KeyMatch.matches(key, MappedKeys.homeKey)) {
        preResult = KeyCommand.SELECT_LINE_START;
      } else if (KeyMatch.matches(key, MappedKeys.endKey)) {
        preResult = KeyCommand.SELECT_LINE_END;
      }
    } else if (event.isAltPressed()) {
      long key = KeyCodes.toKey(event.getKeyCode());
      if (KeyMatch.matches(key, MappedKeys.backspaceKey)) {
        preResult = KeyCommand.DELETE_FROM_LINE_START;
      } else if (KeyMatch.matches(key, MappedKeys.deleteKey)) {
        preResult = KeyCommand.DELETE_TO_LINE_END;
      }
    }

    // No shortcut matched, so the general key mapping held in value decides.
    if (preResult == null) {
      return ((KeyMapping)value).map(event);
    }

    return preResult;
  }

  @Override
  public String toString() {
    // Only type 25 gets a custom string; every other type uses Object's default.
    switch (type) {
      case 25: return "ContentInfoCompat{" + ((ContentInfo)value) + "}";
    }

    return super.toString();
  }

  public void clearState() {}
  /**
   * Keeps the three most recent entries: adding a fourth removes the oldest, at index 0. The
   * holder must be type 22.
   */
  public void addHistory(HistoryEntry item) {
    ArrayList list = (ArrayList)value;
    list.add(item);
    while (list.size() > 3) {
      list.remove(0);
    }
  }
  public void setClassName2(String className) {
    ((ViewStructure)value).setClassName(className);
  }
  public void setContentDescription2(String contentDescription) {
    ((ViewStructure)value).setContentDescription(contentDescription);
  }
  /**
   * Passes zero scroll offsets, and passes right and bottom as the width and height arguments.
   */
  public void setDimens2(int left, int top, int right, int bottom) {
    ((ViewStructure)value).setDimens(left, top, 0, 0, right, bottom);
  }
}
