package unnamed;

/** Stand-in for the Google Mobile Ads SDK (ads, not rebuilt): its background tasks' base.
 * Base of the ad SDK's background tasks (CsiReporterConfigTask, CallbackTask, BitmapLoadTask):
 * each supplies execute(), which ServiceCallbackRunner calls on the thread that runs it.
 */
public abstract class RunnableTask2 {
    public abstract void execute();
}
