/*
 * An AnalyticsEvent built from a JsonConvertible source whose type is always DYNAMIC_SESSION_INFO.
 */
package unnamed;

public final class DynamicSessionInfoRequest extends AnalyticsEvent{
  @Override
  public final ConnectivityType getType() {
    return ConnectivityType.DYNAMIC_SESSION_INFO;
  }

  public DynamicSessionInfoRequest(JsonConvertible source) {
    super(source);
  }
}
