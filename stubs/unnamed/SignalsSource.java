package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of SignalsMapBuilder; the members its implementers provide.
 */
public interface SignalsSource {
}
