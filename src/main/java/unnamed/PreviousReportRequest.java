/*
 * Analytics event wrapping a JSON-convertible payload, typed as a previous successful report.
 */
package unnamed;

public final class PreviousReportRequest extends AnalyticsEvent {

  public PreviousReportRequest(final JsonConvertible convertible) {
    super(convertible);
  }

  @Override public final ConnectivityType getType() {
    return ConnectivityType.PREVIOUS_SUCCESSFUL_REPORT;
  }
}
