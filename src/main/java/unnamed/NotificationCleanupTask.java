/*
 * Background job that prunes a notification store with two deletes. The first drops notification
 * rows whose created_time, in seconds, is more than a week old. The second drops
 * cached_unique_outcome rows left without a matching notification, and it runs after the first so
 * outcomes tied to rows just removed go in the same pass.
 */
package unnamed;

public final class NotificationCleanupTask implements Runnable {
    public NotificationCleanupTask(NotificationDatabase database) {
        this.database = database;
    }

    public final NotificationDatabase database;

    @Override
    public void run() {
        // Background work runs at Thread.MIN_PRIORITY; the previous priority is restored before run() returns.
        final Thread currentThread = Thread.currentThread();
        final int previousPriority = currentThread.getPriority();
        currentThread.setPriority(Thread.MIN_PRIORITY);
        // The cutoff is the current time in seconds minus 604800, so at 1,000,000 seconds every
        // notification with created_time below 395,200 is removed.
        try {
            // Remove notifications older than one week (604800 seconds)
            database.delete(
                    "notification",
                    "created_time < ?",
                    new String[]{String.valueOf(System.currentTimeMillis() / 1000L - 604800L)});

            // A cached outcome row survives only when the subquery finds a notification whose
            // notification_id equals channel_influence_id with channel_type "notification"; with
            // no where-arguments, the clause is used as written.
            database.delete(
                    "cached_unique_outcome",
                    new StringBuilder("NOT EXISTS(SELECT NULL FROM notification n WHERE n.notification_id = channel_influence_id AND channel_type = \"").append("notification".toLowerCase()).append("\")").toString(),
                    null);
        } finally {
            currentThread.setPriority(previousPriority);
        }
    }
}
