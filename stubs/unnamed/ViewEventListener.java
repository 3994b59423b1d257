package unnamed;

import android.view.View;

/** Stand-in for the ad SDK's (AdColony's) listener of the views its container creates. */
public interface ViewEventListener {
    void onViewEvent(View view, EventType type, Object data);
}
