/*
 * An AnalyticsEvent built from a JsonConvertible whose type is always ConnectivityType.NETWORK.
 */
package unnamed;

public final class NetworkJob extends AnalyticsEvent {

  public NetworkJob(JsonConvertible jsonObject) {
    super(jsonObject);
  }

  @Override
  public final ConnectivityType getType() {
    return ConnectivityType.NETWORK;
  }
}
