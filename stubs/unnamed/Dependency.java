package unnamed;

import android.content.Context;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

// Stand-in for an internal of the ads SDK: the reporter of an app's ad events, with the parameters
// it sends.
public class Dependency {
    public final Executor executor;
    public final AnalyticsTracker tracker;
    public final Context context;
    public final Object settings;
    public final Map<String, String> parameters = new LinkedHashMap<>();
    public final Map<String, String> headers = parameters;
    public AdFailureListener<Object, Object> listener;

    public Dependency(Executor executor, AnalyticsTracker tracker, Context context, Object settings) {
        this.executor = executor;
        this.tracker = tracker;
        this.context = context;
        this.settings = settings;
    }
}
