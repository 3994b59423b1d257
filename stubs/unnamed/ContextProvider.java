package unnamed;

import android.content.Context;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/** Gives the application context of a context, or the context itself when it has none (as in a bare test context). */
public final class ContextProvider {
    private ContextProvider() {
    }

    public static Context getContext(Context context) {
        Context application = context.getApplicationContext();
        return application != null ? application : context;
    }

    public static Context wrap(Context context) {
        return getContext(context);
    }
}
