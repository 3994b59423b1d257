package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the presenter of an ad load and the listener it reports to. */
public class AdPresenter {
    public Listener listener;

    /** Told why a load failed. */
    public interface Listener {
        void onError(ResponseInfoParcel error);
    }
}
