package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal ad-failed event (ads are not rebuilt): carries the failure. */
public class AdFailedEvent {
    public final ResponseInfoParcel error;

    public AdFailedEvent(ResponseInfoParcel error) {
        this.error = error;
    }
}
