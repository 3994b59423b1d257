package unnamed;

import android.content.Context;
import android.os.ConditionVariable;

// Stand-in for an internal of the ads SDK: the signal collector's manager, which records how long
// each probe took. Nothing is sent here.
public class AdShieldManager {
    /** Opened once the clearcut logger has been set up (or found off). */
    public static final ConditionVariable initLock = new ConditionVariable();
    public static ClearcutLoader clearcutLoader;
    public Boolean enabled;
    public final Host host = new Host();

    /** The app context the manager was made with. */
    public static class Host {
        public Context context;
    }

    public void record(int eventType, int resultCode, long durationUs, Object extra, Object detail) {
    }
}
