package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal ad session bundle (ads are not rebuilt). */
public class AdSessionBundle {
    public AdSessionBundle(String name, AdSession session, AdHolder2 ad) {
    }
}
