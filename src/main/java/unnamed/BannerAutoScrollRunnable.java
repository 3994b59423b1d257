package unnamed;

import android.os.Handler;

/**
 * Moves the kabaddi home's banner strip on by one every five seconds, back to the first after the
 * last, while the fragment is shown.
 */
public class BannerAutoScrollRunnable implements Runnable {
    public final MatchHomeFragment homeScreen;
    public final Handler handler;

    public BannerAutoScrollRunnable(MatchHomeFragment homeScreen, Handler handler) {
        this.homeScreen = homeScreen;
        this.handler = handler;
    }

    @Override
    public void run() {
        if (!homeScreen.isAdded() || homeScreen.pendingAdapter == null || homeScreen.pendingAdapter.getItemCount() == 0) {
            return;
        }
        homeScreen.currentTab = (homeScreen.currentTab + 1) % homeScreen.pendingAdapter.getItemCount();
        homeScreen.sliderList.smoothScrollToPosition(homeScreen.currentTab);
        handler.postDelayed(this, 5000L);
    }
}
