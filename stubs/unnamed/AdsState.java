package unnamed;

import java.util.ArrayList;
import java.util.List;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * The ad library's process state, {@code AppGlobals.instance.appState}: records the exceptions its parts report
 * (a caught failure and the place that caught it) and passes each on to the ErrorLogger.
 */
public final class AdsState {
    public final ErrorLogger errorLogger = new ErrorLogger();
    public final List<String> reported = new ArrayList<>();
    public final ExtendedClock clock = new ExtendedClock();

    public Clock2 getClock() {
        return clock;
    }

    public void reportException(Throwable error, String where) {
        synchronized (this.reported) {
            this.reported.add(where + ": " + error);
        }
        this.errorLogger.report(error, where);
    }
}
