package unnamed;

/**
 * Groups a JavaScript engine's slot, its loader and the engine so they travel as one value.
 */
public final class DependencyBundle {
  public final SettingsStore2 first;
  public final ClockSource2 second;
  public final EventLogger third;

  public DependencyBundle(
      SettingsStore2 first,
      ClockSource2 second,
      EventLogger third
  ) {
    this.first = first;
    this.second = second;
    this.third = third;
  }

}
