package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the injector module that hands a rewarded component its ad shower. */
public class AdShowerModule {
    public final AdShower adShower;

    public AdShowerModule(AdShower adShower) {
        this.adShower = adShower;
    }
}
