package unnamed;

import android.content.pm.ApplicationInfo;

import java.util.concurrent.ScheduledExecutorService;

// Stand-in for a library internal that the first commit's library copy ServiceFactory5 names.
/**
 * A service built by ServiceFactory5: its settings, the executor that schedules its work, the debug
 * flag and the app's info.
 */
public class ScheduledService {
    public final ServiceConfig config;
    public final ScheduledExecutorService executor;
    public final boolean debug;
    public final ApplicationInfo appInfo;

    public ScheduledService(ServiceConfig config, ScheduledExecutorService executor, boolean debug, ApplicationInfo appInfo) {
        this.config = config;
        this.executor = executor;
        this.debug = debug;
        this.appInfo = appInfo;
    }
}
