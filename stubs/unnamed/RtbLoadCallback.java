package unnamed;

import android.os.IBinder;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the callback of an RTB rewarded load; it hears nothing here (no ad server). */
public class RtbLoadCallback implements FullScreenListener, ResultListener3 {
    public final RewardedRtbAdRenderer renderer;
    public final InitializerHolder holder;

    public RtbLoadCallback(RewardedRtbAdRenderer renderer, InitializerHolder holder) {
        this.renderer = renderer;
        this.holder = holder;
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
