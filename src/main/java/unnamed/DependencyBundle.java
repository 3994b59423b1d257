package unnamed;

/**
 * Groups the settings store, clock and event logger so they travel as one value.
 */
public final class DependencyBundle {
  public final SettingsStore settingsStore;
  public final Clock clockSource;
  public final EventLogger eventLogger;

  public DependencyBundle(
      SettingsStore settingsStore,
      Clock clockSource,
      EventLogger eventLogger
  ) {
    this.settingsStore = settingsStore;
    this.clockSource = clockSource;
    this.eventLogger = eventLogger;
  }

}
