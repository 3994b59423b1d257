package unnamed;

import android.content.Context;

/** Stand-in for the Google Mobile Ads SDK's builder of a context's info, fresh or from a cached one (nothing is read). */
public class ContextInfoBuilder {
    public final Context context;
    public final ConfigItem cached;

    public ContextInfoBuilder(Context context) {
        this(context, null);
    }

    public ContextInfoBuilder(Context context, ConfigItem cached) {
        this.context = context;
        this.cached = cached;
    }

    public ContextInfo build() {
        return new ContextInfo();
    }
}
