package unnamed;

/** Stand-in for the OneSignal push SDK (push, not rebuilt): a received notification.
 * What the notification extender is handed for one received push.
 */
public final class NotificationReceivedResult {
    public final PushNotificationPayload payload;
    /** True when the notification is shown again after a restart rather than newly received. */
    public final boolean restoring;

    public NotificationReceivedResult(PushNotificationPayload payload, boolean restoring) {
        this.payload = payload;
        this.restoring = restoring;
    }
}
