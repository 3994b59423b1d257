/*
 * Turns an exception from attestation-token work into a null result, after reporting it through an
 * error logger built from the owner's app context and settings.
 */
package unnamed;

public final class AttestationErrorHandler implements ExceptionMapper {
  public final TimedTaskProvider owner;

  public AttestationErrorHandler(TimedTaskProvider fetchIntegrityTokenDefaultMetrics) {
    owner = fetchIntegrityTokenDefaultMetrics;
  }

  @Override
  public final Object map(Object e) {
    Exception error = (Exception)e;
    AppInfo metrics = owner.metrics;
    ErrorLogger.getInstance(metrics.context, metrics.settings).report(error, "AttestationTokenSignal");
    return null;
  }
}
