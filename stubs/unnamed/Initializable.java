package unnamed;

import android.content.Context;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of AdViewLifecycleObserver; the members its implementers provide.
 */
public interface Initializable {
    void onDestroy( Context context);

    void onPause( Context context);

    void onResume( Context context);
}
