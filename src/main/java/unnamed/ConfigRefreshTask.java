package unnamed;

/**
 * Loads the config and hands the result to every pending callback.
 */
public final class ConfigRefreshTask implements Runnable {

  @Override
  public void run() {
    // Passes true until one load has succeeded. A failed load leaves the flag unset, so the next
    // run repeats the first-load path.
    ConfigStore.Result result = ConfigLoader.load(!ConfigManager.initialized);
    if (result.success) {
      ConfigManager.initialized = true;
    }
    synchronized (ConfigManager.callbacks) {
      for (ConfigManager.Callback callback : ConfigManager.callbacks) {
        // An empty result is passed on as no config
        callback.onResult(result.values != null && !result.toString().equals("{}") ? result.values : null);
      }
      ConfigManager.callbacks.clear();
    }
  }
}
