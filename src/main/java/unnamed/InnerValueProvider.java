/*
 * Returns whatever holder.settings holds at the moment get is called, read anew on every call.
 */
package unnamed;

public final class InnerValueProvider implements Provider3<ResultCallback10> {
  public final SettingsHolder2 holder;

  public InnerValueProvider(SettingsHolder2 holder) {
    this.holder = holder;
  }

  @Override
  public final ResultCallback10 get() {
    return holder.settings;
  }
}
