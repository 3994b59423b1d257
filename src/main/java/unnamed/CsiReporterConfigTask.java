/*
 * Builds a CSI reporter config from the host's app version and build id. It installs the config on
 * the global csiReporter with the host's settings while holding host.lock, and logs an
 * IllegalArgumentException rather than rethrowing it.
 */
package unnamed;

public final class CsiReporterConfigTask extends RunnableTask2 {
  public final AppInfo host;

  public CsiReporterConfigTask(AppInfo host) {
    this.host = host;
  }

  @Override
  public final void execute() {
    CsiReporterConfig config =
        new CsiReporterConfig(host.appVersion, host.buildInfo.buildId);
    synchronized (host.lock) {
      try {
        AppGlobals.instance.csiReporter.install(host.settingsHolder, config);
      } catch (IllegalArgumentException e) {
        ParcelUtils2.logError("Cannot config CSI reporter.", e);
      }
    }
  }
}
