package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal mediation adapter (ads are not rebuilt). */
public class MediationAdapter {
}
