/*
 * Generic contract that loads an ad for a given width and unit id and returns a component
 * provider.
 */
package unnamed;

public interface AdLoader<AdT> {
    AdComponentProvider<AdT> loadAd(int adWidth, String adUnitId);
}
