/*
 * Builds a new AdDependencies each time get() is called, drawing one value from each of the nine
 * providers stored at construction. Whether the returned objects are shared between calls depends
 * entirely on what those providers return.
 */
package unnamed;

import android.content.Context;

public final class DependencyFactory implements ObjectProvider {
  public final Provider<NativeAdOverlayInterface> providerOne;

  public final Provider<NativeAdBinder> providerTwo;

  public final Provider<INativeAd> providerThree;

  public final Provider<StartableSet> providerFour;

  public final Provider<ListenerBroadcaster2> providerFive;

  public final Provider<Context> contextProvider;

  public final Provider<AdConfig2> providerSeven;

  public final Provider<AppSettings> providerEight;

  public final Provider<AdRequestDelegate> providerNine;

  /**
   * The constructor only stores the providers; nothing is fetched until get() is called.
   */
  public DependencyFactory(Provider<NativeAdOverlayInterface> providerOne,
                                 Provider<NativeAdBinder> providerTwo,
                                 Provider<INativeAd> providerThree,
                                 Provider<StartableSet> providerFour,
                                 Provider<ListenerBroadcaster2> providerFive,
                                 Provider<Context> contextProvider,
                                 Provider<AdConfig2> providerSeven,
                                 Provider<AppSettings> providerEight,
                                 Provider<AdRequestDelegate> providerNine) {
    this.providerOne = providerOne;
    this.providerTwo = providerTwo;
    this.providerThree = providerThree;
    this.providerFour = providerFour;
    this.providerFive = providerFive;
    this.contextProvider = contextProvider;
    this.providerSeven = providerSeven;
    this.providerEight = providerEight;
    this.providerNine = providerNine;
  }

  @Override
  public final Object get() {
    // Arguments are passed by position in the constructor's order, so any reordering must match
    // the AdDependencies constructor exactly. Each call asks every provider again.
    return new AdDependencies(providerOne.get(), providerTwo.get(), providerThree.get(), providerFour.get(), providerFive.get(), contextProvider.get(), providerSeven.get(), providerEight.get(), providerNine.get());
  }
}
