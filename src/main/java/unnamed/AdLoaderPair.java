/*
 * Immutable pair that binds request parameters to an ad config for the same ad type.
 */
package unnamed;

public final class AdLoaderPair<AdT extends AdObject> {
    public final AdRequestParams adRequest;
    public final AdConfig<AdT> adLoader;

    public AdLoaderPair(AdRequestParams adRequest, AdConfig<AdT> adLoader) {
        this.adRequest = adRequest;
        this.adLoader = adLoader;
    }
}
