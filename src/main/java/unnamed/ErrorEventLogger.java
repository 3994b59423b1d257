/*
 * Runnable that logs an "_err" event for an app id through the service reached from its
 * ErrorReportListener.
 */
package unnamed;

import android.os.Bundle;

public final class ErrorEventLogger implements Runnable {
    public final ErrorReportListener callback;
    public final String appId;
    public final Bundle params;

    @Override
    public final void run() {
        // The event carries the given params, origin "auto" and the scope clock's current time,
        // with both trailing flags false.
        LinkInfo event = this.callback.service.scope.getUtils().createEvent(this.appId, "_err", this.params, "auto", this.callback.service.scope.clock.currentTimeMillis(), false, false);
        this.callback.service.logEvent(event, this.appId);
    }

    public ErrorEventLogger(ErrorReportListener callback, String appId, Bundle params) {
        this.callback = callback;
        this.appId = appId;
        this.params = params;
    }
}
