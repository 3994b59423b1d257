package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for an AdColony SDK internal (not rebuilt): the session timer and the executor it runs on. */
public class TimerHolder {
    public ScheduledExecutorService executor;
}
