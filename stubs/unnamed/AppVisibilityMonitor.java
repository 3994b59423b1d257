package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the monitor of whether the app is in the foreground; it keeps its listeners (nothing reports a change here). */
public class AppVisibilityMonitor {
    public final List<VisibilityListener> listeners = new ArrayList<>();

    public synchronized void addListener(VisibilityListener listener) {
        listeners.add(listener);
    }
}
