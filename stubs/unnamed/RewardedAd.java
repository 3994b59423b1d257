package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for the Google Mobile Ads SDK's rewarded ad (ads are not rebuilt): a load succeeds, later on the main
 * thread, with no real ad behind it; show() plays nothing, reports the ad opened, then, as it closes, the reward
 * earned. A shown ad is used up.
 */
public class RewardedAd {
    public final Context context;
    public final String adUnitId;
    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequestConfig request, final StubHandler loadCallback) {
        if (loadCallback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                loadCallback.reset();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity, final RewardedAdListener listener) {
        loaded = false;
        listener.onAdOpened();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onUserEarnedReward(new RewardItem() {
                });
                listener.onAdClosed();
            }
        });
    }
}
