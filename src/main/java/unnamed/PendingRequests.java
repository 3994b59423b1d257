package unnamed;

import java.util.HashMap;
import android.util.Pair;

import java.util.Map;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public class PendingRequests {
    @GuardedBy("this")
    public final Map<Pair<String, String>, ResultPayload2<Labeled>> pendingRequests = new HashMap<>();
    public final Executor executor;

    public PendingRequests(Executor executor) {
        this.executor = executor;
    }

    // WebViewUserAgentTask's queue of requests waiting for the web view's user agent also goes by this name.
    public String userAgent;
    public final java.util.ArrayDeque<Runnable> queue = new java.util.ArrayDeque<>();

    public PendingRequests() {
        this(Runnable::run);
    }

    public void submit(Runnable request) {
        executor.execute(request);
    }
}
