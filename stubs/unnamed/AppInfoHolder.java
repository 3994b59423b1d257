package unnamed;

import android.content.Context;

// Stand-in for an internal of the ads SDK: the app-instance signal's inputs, the measurement bridge
// and the context.
public class AppInfoHolder {
    public final MeasurementBridge provider;
    public final Context context;

    public AppInfoHolder(MeasurementBridge provider, Context context) {
        this.provider = provider;
        this.context = context;
    }
}
