/*
 * Provider that always returns the interstitial ad format constant.
 */
package unnamed;

public final class InterstitialAdTypeProvider implements Provider3 {
    @Override
    public final Object get() {
        return AdRequest2.AdFormat.INTERSTITIAL;
    }
}
