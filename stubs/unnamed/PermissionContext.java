package unnamed;

import android.content.Context;

// Stand-in for an internal of the ads SDK: an ad's context and configuration with the listener that
// its permission requests report to.
public class PermissionContext {
    public final Context context;
    public final AdConfig2 config;
    public final PermissionListener listener;

    public PermissionContext(Context context, AdConfig2 config, PermissionListener listener) {
        this.context = context;
        this.config = config;
        this.listener = listener;
    }
}
