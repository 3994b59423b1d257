/*
 * Builds a new DependencyHolder on every get call, taking the current value from each of the two
 * providers at that moment.
 */
package unnamed;

public final class DependencyProvider implements Provider3 {
  public final Provider4<ClientFactory> configStore;

  public final Provider4<Clock> clockSource;

  public DependencyProvider(Provider4<ClientFactory> store, Provider4<Clock> clock) {
    configStore = store;
    clockSource = clock;
  }

  @Override
  public final Object get() {
    return new DependencyHolder(this.configStore.get(), this.clockSource.get());
  }
}
