/*
 * Resettable whose reset sends one tracking call through AppGlobals.instance.tracker. The call
 * carries the stored context, the config's app id, the event's httpUrlSettings as a string and the
 * request's id. The four references are read only when reset runs, so any changes made to those
 * objects before then are seen.
 */
package unnamed;

import android.content.Context;

public final class TrackerInitTask implements Resettable {
    public final Context context;
    public final AppSettings config;
    public final AdConfig2 event;
    public final AdRequestDelegate request;

    public TrackerInitTask(Context context, AppSettings config, AdConfig2 event, AdRequestDelegate request) {
        this.context = context;
        this.config = config;
        this.event = event;
        this.request = request;
    }

    @Override
    public final void reset() {

        var trackInfo = event.httpUrlSettings;

        AppGlobals.instance.tracker.track(this.context, this.config.appId, trackInfo.toString(),
                                          this.request.requestId);
    }
}
