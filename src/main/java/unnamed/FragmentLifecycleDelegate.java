/*
 * Routes lifecycle callbacks to the presenter host: onStart starts the startable and then resets
 * the config holder, onResume releases every event listener, and onViewAttached does nothing.
 */
package unnamed;

import android.view.View;

public final class FragmentLifecycleDelegate implements ClickListenerCallbacks {
    public final PresenterHost presenters;

    @Override
    public final void onResume() {
      presenters.getEventListeners().forEachItem(Releasable::release);
    }

    public FragmentLifecycleDelegate(PresenterHost presenterHost) {
        presenters = presenterHost;
    }

    @Override
    public final void onStart() {
        presenters.getStartable().start();
        presenters.getConfigHolder().reset();
    }

    @Override
    public final void onViewAttached(View view) {
    }
}
