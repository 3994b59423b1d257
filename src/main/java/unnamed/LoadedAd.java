package unnamed;

/**
 * Interface of AppOpenAdLoader; the members its implementers provide.
 */
public interface LoadedAd {
}
