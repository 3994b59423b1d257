package unnamed;

import android.os.Bundle;
import java.util.concurrent.Executor;

/** Stand-in for the measurement SDK's internal core (not rebuilt): runs its tasks in place and records nothing. */
public class MeasurementSdk {
    public final Executor executor = Runnable::run;
    public String cachedId;

    public long nextEventId() {
        return 0L;
    }

    public void logEvent(String origin, String name, Bundle params) {
    }
}
