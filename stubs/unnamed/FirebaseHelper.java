package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the push-notification SDK's entry point (app side): the app sets it up with its
 * listeners and hands it tasks such as tagging the signed-in user. There is no push service here,
 * so nothing is ever received; tasks given before init run once init has been called.
 */
public final class FirebaseHelper {
    public static Builder instance;

    public static Builder getInstance() {
        return instance;
    }

    /** Refreshes the push state with the server (no push server here: nothing to refresh). */
    public static void refresh() {
    }
    /** Non-null once init has run; holds the app id it was given. */
    public static String initializedState;
    public static ReceivedListener receivedListener;
    public static OpenedListener openedListener;
    public static final List<PendingTask> pendingTasks = new ArrayList<>();

    private FirebaseHelper() {
    }

    public static synchronized void init(Context context, String senderId, String appId,
                                         ReceivedListener received, OpenedListener opened) {
        setAppContext(context);
        receivedListener = received;
        openedListener = opened;
        initializedState = appId != null ? appId : "";
        List<PendingTask> tasks = new ArrayList<>(pendingTasks);
        pendingTasks.clear();
        for (PendingTask task : tasks) {
            task.run();
        }
    }

    /** Hands the measurement service to the push SDK's analytics; there is no push analytics here. */
    public static void initialize(Context context, ScreenAnalytics analytics) {
    }

    /** The app context (push SDK side), set by init or setAppContext. */
    public static Context context;

    public static void setAppContext(Context appContext) {
        if (appContext != null) {
            context = appContext.getApplicationContext();
        }
    }

    /** The push SDK's log levels, most severe first. */
    public enum LogLevel {
        NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE
    }

    /** Writes to the Android log under the tag "PushSdk". */
    public static void log(LogLevel level, String message, Throwable throwable) {
        int priority;
        switch (level) {
            case FATAL:
            case ERROR:
                priority = Log.ERROR;
                break;
            case WARN:
                priority = Log.WARN;
                break;
            case INFO:
                priority = Log.INFO;
                break;
            case DEBUG:
                priority = Log.DEBUG;
                break;
            case VERBOSE:
                priority = Log.VERBOSE;
                break;
            default:
                return;
        }
        Log.println(priority, "PushSdk", throwable == null ? message : message + "\n" + Log.getStackTraceString(throwable));
    }

    /** Takes the notification off the status bar and marks it dismissed in the notification store. */
    public static void removeNotification(int androidNotificationId) {
        if (context == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(androidNotificationId);
        }
        NotificationDatabase.getInstance(context).markDismissed(androidNotificationId);
    }

    /** Told the push registration id a push service gave (status 1 = registered), or null. */
    public interface RegistrationCallback extends ActionHandler.ActionListener {
        void onRegistered(String registrationId, int status);
    }

    /** No method is blocked: the stand-in has no privacy-consent gate. */
    public static boolean isMethodBlocked(String methodName) {
        return false;
    }

    /** The app's push id and this device's push user id (none: there is no push server). */
    public static String appId;
    public static String deviceId;

    /** Readies the device's registration; there is nothing to ready without a push server. */
    public static void prepare() {
    }

    public static synchronized boolean shouldQueueTask() {
        return initializedState == null;
    }

    public static synchronized void queueTask(PendingTask task) {
        pendingTasks.add(task);
    }

    /** A task held until init has run. */
    public static class PendingTask implements Runnable {
        public final Runnable task;

        public PendingTask(Runnable task) {
            this.task = task;
        }

        @Override
        public void run() {
            task.run();
        }
    }

    public enum DisplayType {
        None, InAppAlert, Notification
    }

    /** The settings the app gives before init. */
    public static class Builder {
        public Context context;
        public OpenedListener openedListener;
        public ReceivedListener receivedListener;
        public DisplayType displayType;
        public boolean flag;

        public Builder(Context context, OpenedListener openedListener) {
            this.context = context;
            this.openedListener = openedListener;
        }
    }

    /** Told when a notification arrives. */
    public interface ReceivedListener {
    }

    /** Told when the user opens a notification. */
    public interface OpenedListener {
    }
}
