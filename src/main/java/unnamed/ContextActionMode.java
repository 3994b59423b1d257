/*
 * Action mode that mirrors its title, subtitle and custom view into an ActionBarContextView and
 * routes menu events to an ActionMode.Callback. The menu is a MenuBuilder that reports back to
 * this class. Item selections go to onActionItemClicked. A mode change re-runs onPrepareActionMode
 * through invalidate and then shows the overflow. The finished flag ensures finish reaches the
 * callback's destroy hook at most once.
 */
package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import android.view.accessibility.AccessibilityEvent;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public class ContextActionMode extends ActionMode implements MenuBuilder.Callback {
  public Context context;
  public ActionBarContextView actionBarView;
  public ActionMode.Callback callback;
  public MenuBuilder menu;
  /**
   * Set on the first finish, so later calls return early and onDestroyActionMode is not sent
   * twice.
   */
  public boolean finished;
  /**
   * Held weakly so the mode does not keep the view alive; getCustomView returns null once the view
   * is collected or was never set.
   */
  public WeakReference<View> customViewRef;

  public ContextActionMode(Context context, ActionBarContextView actionBarContextView, ActionMode.Callback callback, boolean isFloating) {
    this.context = context;
    this.actionBarView = actionBarContextView;
    this.callback = callback;

    MenuBuilder menuBuilder = new MenuBuilder(actionBarContextView.getContext());
    // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items added without their own setting go in the bar
    // when there is room.
    menuBuilder.setDefaultShowAsAction(1);
    this.menu = menuBuilder;
    // Registers this object so the builder's item clicks and mode changes reach onMenuItemSelected
    // and onMenuModeChange.
    this.menu.setCallback(this);
  }

  @Override
  public void onMenuModeChange(MenuBuilder menu) {
    this.invalidate();

    this.actionBarView.showOverflowMenu();
  }

  @Override
  public boolean isTitleOptional() {
    return this.actionBarView.isTitleOptional();
  }

  @Override
  public void setSubtitle(int resId) {
    // Resource ids are resolved with the mode's own context, not the bar view's.
    this.actionBarView.setSubtitle(this.context.getString(resId));
  }

  @Override
  public void setTitle(int resId) {
    this.actionBarView.setTitle(this.context.getString(resId));
  }

  @Override
  public void setTitleOptionalHint(boolean titleOptional) {
    super.setTitleOptionalHint(titleOptional);
    this.actionBarView.setTitleOptional(titleOptional);
  }

  @Override
  public boolean onMenuItemSelected(MenuBuilder builder, MenuItem item) {
    return this.callback.onActionItemClicked(this, item);
  }

  @Override
  public void finish() {
    if (this.finished) {
      return;
    }
    this.finished = true;
    // TYPE_WINDOW_STATE_CHANGED announces the mode closing.
    this.actionBarView.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
    this.callback.onDestroyActionMode(this);
  }

  @Override
  public View getCustomView() {
    return this.customViewRef != null ? this.customViewRef.get() : null;
  }

  @Override
  public Menu getMenu() {
    return this.menu;
  }

  @Override
  public MenuInflater getMenuInflater() {
    // A new inflater is created on each call, bound to the bar view's context.
    return new SupportMenuInflater(this.actionBarView.getContext());
  }

  @Override
  public CharSequence getSubtitle() {
    return this.actionBarView.getSubtitle();
  }

  @Override
  public CharSequence getTitle() {
    return this.actionBarView.getTitle();
  }

  @Override
  public void invalidate() {
    this.callback.onPrepareActionMode(this, this.menu);
  }

  @Override
  public void setCustomView(View customView) {
    this.actionBarView.setCustomView(customView);
    this.customViewRef = customView != null ? new WeakReference<View>(customView) : null;
  }

  @Override
  public void setSubtitle(CharSequence subtitle) {
    this.actionBarView.setSubtitle(subtitle);
  }

  @Override
  public void setTitle(CharSequence title) {
    this.actionBarView.setTitle(title);
  }
}
