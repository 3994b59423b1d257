/*
 * Wraps an error value as an analytics event that always reports the analytics-error connectivity
 * type, whatever the wrapped error is.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class AnalyticsErrorEvent extends AnalyticsEvent {

  public static final AtomicInteger instanceCount = new AtomicInteger(0);
  
  public AnalyticsErrorEvent(JsonConvertible error) {
    super(error);

  }

  @Override
  public final ConnectivityType getType() {
    return ConnectivityType.ANALYTICS_ERROR;
  }
}
