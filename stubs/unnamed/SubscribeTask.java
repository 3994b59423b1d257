package unnamed;

/**
 * Stand-in for the push SDK's task that tags this device with the signed-in user's id (its
 * "external user id"). There is no push service here: running it records the id and tells the
 * callback, if one was given, that it was registered.
 */
public class SubscribeTask implements Runnable {
    /** The id given by the last task that ran; null before any ran. */
    public static String externalUserId;
    public final String userId;
    public final FirebaseHelper.RegistrationCallback callback;

    public SubscribeTask(String userId, FirebaseHelper.RegistrationCallback callback) {
        this.userId = userId;
        this.callback = callback;
    }

    @Override
    public void run() {
        externalUserId = userId;
        if (callback != null) {
            callback.onRegistered(userId, 1);
        }
    }
}
