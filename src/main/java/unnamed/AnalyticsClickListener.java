/*
 * Turns a view click into an action: onClick has the factory object inside actionFactory build one
 * from the stored target, app settings, the clicked view and click tracker, then passes the result
 * to errorCallback.accept. onStart and onStop do nothing, so only clicks have any effect.
 */
package unnamed;

import android.view.View;

public final class AnalyticsClickListener implements ClickListenerCallbacks {
  public final ErrorCallback errorCallback;
  public final Target2 target;
  public final AppSettings appSettings;
  public final ClickTracker clickTracker;
  public final ClickActionFactory actionFactory;

  public AnalyticsClickListener(ClickActionFactory clickActionFactory, ErrorCallback errorCallback, Target2 target, AppSettings appSettings, ClickTracker clickTracker) {
    this.actionFactory = clickActionFactory;
    this.errorCallback = errorCallback;
    this.target = target;
    this.appSettings = appSettings;
    this.clickTracker = clickTracker;
  }

  @Override 
  public final void onStart() {
  }

  @Override 
  public final void onClick(View view) {
    errorCallback.accept(actionFactory.factory.create(target, appSettings, view, clickTracker));
  }

  @Override 
  public final void onStop() {
  }
}
