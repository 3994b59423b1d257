/*
 * Turns activity start and stop callbacks into timed screen events kept in the shared
 * ActivityTracker. A start creates a ScreenTimeEvent named after the activity's simple class name
 * and linked to the previous current screen. It makes that event current, stores it in sessions
 * under the activity's string, and logs it once as a timed event. A stop removes that event by the
 * same key, adds end time and duration, and submits an end task to the agent. The other callbacks
 * do nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public final class ActivityTrackerCallbacks implements Application.ActivityLifecycleCallbacks {
  public final ActivityTracker tracker;

  public ActivityTrackerCallbacks(ActivityTracker activityTracker) {
    this.tracker = activityTracker;
  }

  public final void onActivityCreated(Activity activity, Bundle bundle) {
  }

  public final void onActivityDestroyed(Activity activity) {
  }

  public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
  }

  public final void onActivityPaused(Activity activity) {
    activity.toString();
  }

  public final void onActivityResumed(Activity activity) {
    activity.toString();
  }

  public final void onActivityStarted(Activity activity) {
    activity.toString();
    ActivityTracker activityTracker = this.tracker;
    // The previous name is read before currentScreen is replaced; on the first start it is null,
    // so fl.previous.screen is left out.
    String previousName =
        activityTracker.currentScreen == null ? null : activityTracker.currentScreen.eventName;
    String simpleName = activity.getClass().getSimpleName();
    activityTracker.currentScreen = new ScreenTimeEvent(simpleName, previousName);
    this.tracker.sessions.put(activity.toString(), this.tracker.currentScreen);
    ScreenTimeEvent screen = this.tracker.currentScreen;
    // The started flag keeps one event from being logged twice; it is set even when eventId is
    // null and nothing was logged.
    if (!screen.started) {
      String eventId = screen.eventId;
      String previousScreen = screen.previousScreen;
      if (previousScreen != null) {
        screen.parameters.put("fl.previous.screen", previousScreen);
      }
      screen.parameters.put("fl.current.screen", screen.eventName);
      screen.parameters.put("fl.start.time", Long.toString(screen.startTime));
      Map<String, String> parameters = screen.parameters;
      if (eventId == null) {
        AgentLogger.log(6, "FlurryAgent", "String eventId passed to logEvent was null.");
      } else {
        if (parameters == null) {
          AgentLogger.log(4, "FlurryAgent", "String parameters passed to logEvent was null.");
        }
        FlurryAgentImpl.getInstance().logEventInternal(eventId, parameters, true, true,
            System.currentTimeMillis(), SystemClock.elapsedRealtime());
      }
      screen.started = true;
    }
  }

  public final void onActivityStopped(Activity activity) {
    activity.toString();
    // Removing by the same toString key used on start pairs each stop with that instance's event;
    // stops with no stored or unstarted event are ignored.
    ScreenTimeEvent remove = this.tracker.sessions.remove(activity.toString());
    if (remove != null && remove.started) {
      String eventId = remove.eventId;
      long currentTimeMillis = System.currentTimeMillis();
      // For example, startTime 1000 and a stop at 4500 give fl.duration 3500.
      long duration = currentTimeMillis - remove.startTime;
      remove.parameters.put("fl.end.time", Long.toString(currentTimeMillis));
      remove.parameters.put("fl.duration", Long.toString(duration));
      Map<String, String> parameters = remove.parameters;
      FlurryAgentImpl agent = FlurryAgentImpl.getInstance();
      if (!FlurryAgentImpl.initialized.get()) {
        AgentLogger.log(2, "FlurryAgentImpl", "Invalid call to endTimedEvent. Flurry is not initialized");
      } else {
        long endTimeMillis = System.currentTimeMillis();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The task gets its own map holding the event's parameters, so later puts on the event's
        // map do not reach it.
        HashMap map = new HashMap<>();
        if (parameters != null) {
          map.putAll(parameters);
        }
        agent.submit(new EndTimedEventTask(agent, eventId, map, endTimeMillis, elapsedRealtime));
      }
      // Cleared even when the agent was not initialized and no end task was submitted.
      remove.started = false;
    }
  }
}
