package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of AdLoaderStub; the members its implementers provide.
 */
public interface AppConfig2 {
    void loadAd(AdRequest3 request);

    String getName();

    boolean isReady();

    String getDescription();

    void loadAdWithCount(AdRequest3 request, int count);
}
