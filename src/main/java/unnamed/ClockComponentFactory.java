/*
 * Provides a fresh ContentVerticalSettings on each get, built around the Clock2 the clock provider
 * currently supplies.
 */
package unnamed;

public final class ClockComponentFactory implements Provider3 {
  public final Provider6<Clock2> clockProvider;

  public ClockComponentFactory(Provider6<Clock2> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public final Object get() {
    return new ContentVerticalSettings(this.clockProvider.get());
  }
}
