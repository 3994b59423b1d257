package unnamed;

import android.view.View;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of AdClickHandler, AnalyticsClickListener, FragmentLifecycleDelegate; the members its implementers provide (each
 * implements its own share, so each member does nothing by default).
 */
public interface ClickListenerCallbacks {
    default void onClick(View view) {
    }

    default void onDestroy() {
    }

    default void onPause() {
    }

    default void onResume() {
    }

    default void onStart() {
    }

    default void onStop() {
    }

    default void onViewAttached(View view) {
    }

    default void onViewVisible(View view) {
    }
}
