package unnamed;

import android.view.View;

import java.util.Set;

/** Stand-in for the ads SDK's banner ad module (mediation is not rebuilt): the ad's view, its shower and its ad type. */
public final class ProviderModule {
    public final View view;
    public final View webView;
    public final Applier shower;
    public final Integer value;

    public ProviderModule(View view, View webView, Applier shower, Integer adType) {
        this.view = view;
        this.webView = webView;
        this.shower = shower;
        this.value = adType;
    }

    public ListenerBroadcaster provideListenerBroadcaster(Set<ExecutorHolder<Resettable>> listeners) {
        return new ListenerBroadcaster(listeners);
    }
}
