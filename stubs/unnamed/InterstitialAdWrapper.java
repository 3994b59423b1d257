package unnamed;

import android.content.Context;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the state behind an interstitial ad: its unit, listeners and remote manager (made on the first load). */
public class InterstitialAdWrapper {
    public final Context context;
    public RemoteAdManager adManager;
    public String adUnitId;
    public boolean useAlternateSize;
    public boolean immersiveMode;
    public final AdapterCreator adapterCreator = new AdapterCreator();
    public Object adListener;
    public Object adClickListener;
    public Object appEventListener;
    public Object rewardedListener;

    public InterstitialAdWrapper(Context context) {
        this.context = context;
    }

    /** Fails when no ad unit id is set yet, naming the call that needed it. */
    public void checkState(String call) {
        if (adUnitId == null) {
            throw new IllegalStateException("No ad unit id set before " + call);
        }
    }
}
