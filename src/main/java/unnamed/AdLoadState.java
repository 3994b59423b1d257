/*
 * Mutable holder pairing one ad request with its loader, loaded ad and load time.
 */
package unnamed;

public final class AdLoadState<AdT extends AdObject> {

    public ConfigPair adRequest;

    public AdResponse2<AdT> adLoader;

    public AdT ad;

    public long loadTime;
}
