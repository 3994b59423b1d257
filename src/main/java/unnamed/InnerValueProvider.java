package unnamed;

public final class InnerValueProvider implements Provider3<AppSettings> {
  public final SettingsHolder2 holder;

  public InnerValueProvider(SettingsHolder2 holder) {
    this.holder = holder;
  }

  @Override
  public final AppSettings get() {
    // Reads holder.settings on every call, so later reassignments are seen.
    return holder.settings;
  }
}
