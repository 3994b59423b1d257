package unnamed;

import android.content.Context;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the injector module of the app context. */
public class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
