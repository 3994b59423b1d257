package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Set;

/** Stand-in for the ads SDK's view visibility tracker (active view is not rebuilt): it keeps its listeners and tracks no view. */
public class ViewTrackingManager extends ListenerRegistry<ResultDataListener> {
    public final Context context;
    public final AdConfig2 adConfig;

    public ViewTrackingManager(Context context, Set<ExecutorHolder<ResultDataListener>> listeners, AdConfig2 adConfig) {
        super(listeners);
        this.context = context;
        this.adConfig = adConfig;
    }

    public void attachView(View view) {
    }
}
