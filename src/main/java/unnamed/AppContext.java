package unnamed;

import android.content.Context;

/** Holds the application context; BaseApplication sets it first thing in onCreate. */
public final class AppContext {
    public static Context context;

    private AppContext() {
    }
}
