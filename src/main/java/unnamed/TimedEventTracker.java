/*
 * Records the latest event as a URI string plus a timestamp in preferences. It also reports
 * whether an event has been stored and whether its age exceeds the configured expiry. trackEvent
 * writes both values, and the other two methods read only the timestamp.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public final class TimedEventTracker {

    public final AppComponent3 app;

    public TimedEventTracker(AppComponent3 app) {
        this.app = app;
    }

    // Stores the event and its parameters as a URI, together with the time it was stored.
    public final void trackEvent(String eventName, Bundle parameters) {
        // The thread check runs before the disabled test, so it applies even when tracking is off.
        app.getScheduler().checkOnWorkerThread();

        if (app.isDisabled()) {
            return;
        }

        String event = null;
        // A null or empty bundle leaves event null, so nothing is stored; a name without
        // parameters is never saved. A null or empty name becomes "auto", so name "buy" with
        // item="x" gives "buy?item=x". Non-String bundle values come back from getString as null.
        if (parameters != null && !parameters.isEmpty()) {
            String eventTracked = eventName == null || eventName.isEmpty() ? "auto" : eventName;
            Uri.Builder ub = new Uri.Builder().path(eventTracked);
            for (String key : parameters.keySet()) {
                ub.appendQueryParameter(key, parameters.getString(key));
            }
            event = ub.build().toString();
        }

        if (TextUtils.isEmpty(event)) {
            return;
        }

        app.getPreferences().eventUri.set(event);
        app.getPreferences().eventTimestamp.set(app.clock.currentTimeMillis());
    }

    public final boolean hasLastSent() {
        // A timestamp of zero or less counts as nothing stored.
        return app.getPreferences().eventTimestamp.get() > 0;
    }

    public final boolean isIntervalElapsed() {
        // With no stored event, the interval never counts as elapsed.
        if (!hasLastSent()) {
            return false;
        }

        long currentTime = app.clock.currentTimeMillis();
        long lastEventSent = app.getPreferences().eventTimestamp.get();
        // The comparison is strict, so an age exactly equal to the expiry is not yet elapsed.
        return currentTime - lastEventSent >
                app.config.getLong(null, ConfigConstants.EVENT_EXPIRY);
    }

}
