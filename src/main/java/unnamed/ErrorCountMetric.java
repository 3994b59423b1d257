/*
 * Analytics event fixed to the NUM_ERRORS type, built by handing its JSON-convertible object to
 * the superclass.
 */
package unnamed;

/**
 * Metric of type {@link ConnectivityType#NUM_ERRORS}.
 */
public final class ErrorCountMetric extends AnalyticsEvent {

  public ErrorCountMetric(JsonConvertible superObject) {
    super(superObject);
  }

  @Override
  public final ConnectivityType getType() {
    return ConnectivityType.NUM_ERRORS;
  }
}
