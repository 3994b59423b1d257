package unnamed;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

/** Stand-in for the ads SDK's active view tracker host (active view is not rebuilt): the web views and handlers it tracks. */
public class TrackerHolder {
    public final Set<AdBridge> webViews = new HashSet<>();
    public final ListenerSet listeners;
    public WeakReference<AdBridge> activeView;

    public TrackerHolder(ClientInfo clientInfo, EventRecorder eventRecorder, Executor executor, ListenerSet listeners,
            SettingsStore clock) {
        this.listeners = listeners;
    }

    public void start() {
    }
}
