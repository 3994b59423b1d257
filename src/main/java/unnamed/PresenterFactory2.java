/*
 * Each get call builds a new RewardedAdListener2, reading the listener-set provider first and then
 * the ad-config provider; nothing is cached between calls.
 */
package unnamed;

public final class PresenterFactory2 implements Provider3 {
  public final Provider6<EventListenerSet> contextProvider;

  public final Provider6<AdConfig2> dataProvider;

  public PresenterFactory2(Provider6<EventListenerSet> contextProvider, Provider6<AdConfig2> dataProvider) {
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public final Object get() {
    return new RewardedAdListener2(contextProvider.get(), dataProvider.get());
  }
}
