package unnamed;

import android.content.Context;

/**
 * Interface of AdViewLifecycleObserver; the members its implementers provide.
 */
public interface Initializable {
    void onDestroy( Context context);

    void onPause( Context context);

    void onResume( Context context);
}
