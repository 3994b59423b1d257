package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal ad-exposure signal source (ads are not rebuilt): it adds no signal. */
public class ExposureSignalSource {
    public final AdExposureTracker tracker;

    public ExposureSignalSource(AdExposureTracker tracker) {
        this.tracker = tracker;
    }
}
