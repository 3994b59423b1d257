/*
 * Cancels the availability error notifications for the owner's context. If the owner holds no
 * availability info, it first fails with NullPointerException.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class CancelNotificationRunnable implements Runnable {
    public final ConnectingState owner;

    public CancelNotificationRunnable(ConnectingState owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        AvailabilityInfo availabilityInfo = owner.availability;
        Context context = owner.context;
        Objects.requireNonNull(availabilityInfo);
        AvailabilityNotifications.cancelAvailabilityErrorNotifications(context);
    }
}
