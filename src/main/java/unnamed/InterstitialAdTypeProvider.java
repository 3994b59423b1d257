package unnamed;

public final class InterstitialAdTypeProvider implements Provider3 {
    @Override
    public final Object get() {
        return AdRequestConfig.Format.INTERSTITIAL;
    }
}
