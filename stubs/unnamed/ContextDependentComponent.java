package unnamed;

import android.content.Context;

/** Stand-in for the Google Mobile Ads SDK's component built from the app context, the request, settings, clock and initializer. */
public class ContextDependentComponent {
    public final Context context;
    public final AdRequestDelegate request;
    public final AppSettings settings;
    public final Clock2 clock;
    public final AdsInitializer initializer;

    public ContextDependentComponent(Context context, AdRequestDelegate request, AppSettings settings, Clock2 clock,
            AdsInitializer initializer) {
        this.context = context;
        this.request = request;
        this.settings = settings;
        this.clock = clock;
        this.initializer = initializer;
    }
}
