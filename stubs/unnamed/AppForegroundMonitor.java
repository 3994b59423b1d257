package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Google Mobile Ads SDK's internal app-foreground monitor (ads are not rebuilt): its state and listeners. */
public class AppForegroundMonitor {
    public final Object lock = new Object();
    public boolean foreground = true;
    public boolean paused;
    public final List<VisibilityListener> listeners = new ArrayList<>();
}
