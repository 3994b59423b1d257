package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad SDK's rewarded ad (ad services are not rebuilt here): every load is
 * answered, later on the main thread, with a "No fill." error, so isLoaded() stays false and
 * show() plays nothing.
 */
public class RewardedAd {
    public static final int ERROR_CODE_NO_FILL = 3;

    public final Context context;
    public final String adUnitId;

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
                loadCallback.handle(new DetailedErrorResponse(ERROR_CODE_NO_FILL, "No fill.",
                        "com.google.android.gms.ads", null, null));
            }
        });
    }

    public boolean isLoaded() {
        return false;
    }

    /** Nothing is ever loaded, so there is nothing to show. */
    public void show(Activity activity, RewardedAdListener listener) {
    }
}
