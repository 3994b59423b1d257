package unnamed;

import android.os.Bundle;

/** Stand-in for a measurement SDK internal (not rebuilt): the holder of the current screen-view job. */
public class JobHolder {
    public Object current;
    public Object job;

    public static void putScreenParams(Object screen, Bundle params, boolean overwrite) {
    }

    public ScreenInfo currentScreen(boolean create) {
        return null;
    }

    public void dispatch(ScreenInfo screen, boolean force, long timestamp) {
    }

    public void handleDelayedCall(ScreenInfo previous, ScreenInfo current, long timestamp, boolean persist, Bundle params) {
    }

    public ScreenHost getHost() {
        return null;
    }
}
