package unnamed;

import android.view.View;

/**
 * Interface of AdClickHandler, AnalyticsClickListener, FragmentLifecycleDelegate; the members its implementers provide.
 */
public interface ClickListenerCallbacks {
    void onClick(View view);

    void onDestroy();

    void onPause();

    void onResume();

    void onStart();

    void onStop();

    void onViewAttached(View view);

    void onViewVisible(View view);
}
