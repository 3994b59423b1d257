package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal mediation adapter wrapper (ads are not rebuilt): the adapter calls fail, as no adapter is loaded. */
public class InitializerImpl {
    public final Delegate delegate = new Delegate() {
    };
    public final Adapter mediationAdapter = new Adapter() {
    };

    public void setMuted(boolean muted) {
    }

    public interface Delegate {
        default void loadAd(ObjectWrapper2<?> context, AdRequest3 request, String serverParams, MediationAdListener listener) {
            throw new IllegalStateException("no mediation adapter");
        }

        default void loadAdWithExtras(ObjectWrapper2<?> context, AdRequest3 request, String serverParams, String extras,
                MediationAdListener listener) {
            throw new IllegalStateException("no mediation adapter");
        }
    }

    public interface Adapter {
        default void showInterstitial() {
            throw new IllegalStateException("no mediation adapter");
        }
    }
}
