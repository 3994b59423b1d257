package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Work to do off the caller's thread; execute runs it (BackgroundTaskRunner calls it from
 * whichever thread runs the runner).
 */
public abstract class BackgroundTask {
    public abstract void doInBackground();

    public static void execute(BackgroundTask task) {
        task.doInBackground();
    }
}
