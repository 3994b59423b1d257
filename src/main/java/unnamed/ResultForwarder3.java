/*
 * Forwards a future's outcome to the task's scheduler collector, reporting onFinish on success and
 * onError with the throwable on failure, for the stored event source.
 */
package unnamed;

public final class ResultForwarder3 implements FutureCallback {
   public final ChainedTask task;
   public final EventSource callback;

   @Override
   public final void onFailure(Throwable error) {
      this.task.scheduler.collector.onError(this.callback, error);
   }

   @Override
   public final void onSuccess(Object result) {
      this.task.scheduler.collector.onFinish(this.callback);
   }

   public ResultForwarder3(ChainedTask task, EventSource callback) {
      this.task = task;
      this.callback = callback;
   }
}
