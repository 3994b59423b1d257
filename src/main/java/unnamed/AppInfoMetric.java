/*
 * Analytics event whose type is fixed to APP_INFO; its JSON-convertible object goes to the
 * superclass constructor.
 */
package unnamed;

/**
 * Metric of type {@link ConnectivityType#APP_INFO}.
 */
public final class AppInfoMetric extends AnalyticsEvent {

  public AppInfoMetric(JsonConvertible superObject) {
    super(superObject);
  }

  @Override
  public final ConnectivityType getType() {
    return ConnectivityType.APP_INFO;
  }
}
