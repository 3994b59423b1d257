package unnamed;

import android.content.Context;

// Stand-in for an internal of the ads SDK: the listener of an ad's clicks; nothing is reported.
public class EventSink2 {
    public final Context context;
    public final Logger3 logger;

    public EventSink2(Context context, Logger3 logger) {
        this.context = context;
        this.logger = logger;
    }
}
