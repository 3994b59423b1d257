/*
 * A factory whose get() wraps the current EventListenerSet from configProvider in a new
 * PauseResumeObserver each time.
 */
package unnamed;

/**
 * Provides instances of {@link PauseResumeObserver}.
 */
public final class ModelProvider implements Provider3 {
  public final Provider6<EventListenerSet> configProvider;

  public ModelProvider(final Provider6<EventListenerSet> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    return new PauseResumeObserver(this.configProvider.get());
  }
}
