package unnamed;

/** An analytics event of the notification type. */
public final class NotificationEventWrapper extends AnalyticsEvent {

  public NotificationEventWrapper(JsonConvertible data) {
    super(data);
  }

  /**
   * Always reports NOTIFICATION, whatever data is wrapped.
   */
  @Override
  public final ConnectivityType getType() {
    return ConnectivityType.NOTIFICATION;
  }
}
