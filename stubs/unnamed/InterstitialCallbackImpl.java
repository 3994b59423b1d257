package unnamed;

// Stand-in for an internal of the ads SDK: the callback of a bidding interstitial's load, handing
// each outcome to its owner's listener.
public class InterstitialCallbackImpl extends InterstitialCallbackStub {
    public final Owner owner;

    public InterstitialCallbackImpl(Owner owner) {
        this.owner = owner;
    }

    @Override
    public void onMessage(String message) {
    }

    /** The interstitial load this callback reports to. */
    public static class Owner {
        public Listener listener;
    }

    public interface Listener {
        void onLoaded();

        void onLoadFailed(int code, String message);

        void onLoadError(ResponseInfoParcel error);
    }
}
