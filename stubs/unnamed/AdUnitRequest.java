package unnamed;

/** Stand-in for the Google Mobile Ads SDK's ad request with the callbacks its result goes to. */
public class AdUnitRequest {
    public Callbacks callbacks;

    public static class Callbacks {
        public Listener listener;
    }

    /** What hears that the request failed. */
    public interface Listener {
        void onFailure(ResponseInfoParcel error);
    }
}
