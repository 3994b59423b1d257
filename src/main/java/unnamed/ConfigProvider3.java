/*
 * Supplies config-value tasks by submitting the shared FlagOverridesLoader instance to the
 * executor given at construction, on every getTasks call.
 */
package unnamed;

/**
 * Provides a task computing a {@link ConfigValue}.
 */
public final class ConfigProvider3 implements TaskSource<ConfigValue> {
  public final CallbackExecutor source;

  public ConfigProvider3(CallbackExecutor synchronousTaskExecutor) {
    this.source = synchronousTaskExecutor;
  }

  @Override
  public final ListenableTask<ConfigValue> getTasks() {
    return source.submit(FlagOverridesLoader.INSTANCE);
  }
}
