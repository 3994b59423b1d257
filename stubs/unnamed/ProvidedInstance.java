package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal provided singleton (ads are not rebuilt). */
public class ProvidedInstance {
}
