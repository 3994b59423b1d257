package unnamed;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs loading work on a single named background thread and keeps its failures. */
public final class LoaderTask {

  public ResultFuture<? extends DownloadTask> task;
  public final ExecutorService executor;
  public IOException failure;

  /**
   * @param threadName A name for the loading thread.
   */
  public LoaderTask(String threadName) {
    int sdkInt = BufferConfig.sdkInt;
    // A single thread, so queued loads run one at a time in the order they were submitted.
    executor = Executors.newSingleThreadExecutor(new NamedThreadFactory2(threadName));
  }

  /** Returns whether the loader currently holds a {@link DownloadTask}. */
  public final boolean hasResult() {
    return task != null;
  }

  /**
   * Throws the stored failure, or the current task's error once its error count exceeds its
   * retry limit. Else does nothing.
   */
  public final void throwIfFailed() {
    try {
      // A stored failure is thrown ahead of the task's own error.
      IOException failureCause = failure;
      if (failureCause != null) {
        throw failureCause;
      }

      ResultFuture<? extends DownloadTask> task = this.task;
      if (task != null) {
        int retryLimit = task.retryLimit;
        IOException error = task.error;
        // Strictly greater: with a retry limit of 3, the error is thrown only at the fourth
        // recorded error.
        if (error != null && task.errorCount > retryLimit) {
          throw error;
        }
      }
    } catch (Throwable thrown) {
      // sneakyThrow always throws, so this throw is never reached. It only lets the statement end
      // the method.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
