/*
 * Restores notifications as a scheduled job, on its own thread so that onStartJob returns at once.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.onesignal.RestoreKickoffJobService;

public abstract class BaseKickoffJobService extends JobService {
  @Override
  public boolean onStartJob(JobParameters jobParameters) {
    // Without extras the job reports no work and counts as finished.
    if (jobParameters.getExtras() == null) {
      return false;
    }

    new Thread(new Runnable() {
      @Override
      public void run() {
        // This works only when the running service is a RestoreKickoffJobService.
        RestoreKickoffJobService service = (RestoreKickoffJobService) BaseKickoffJobService.this;
        // 10 is Thread.MAX_PRIORITY.
        Thread.currentThread().setPriority(10);
        FirebaseHelper.setAppContext(service);
        NotificationRestoreRunner.restore(service.getApplicationContext());
        // false: the finished job is not rescheduled.
        BaseKickoffJobService.this.jobFinished(jobParameters, false);
      }
    }, "OS_JOBSERVICE_BASE").start();
    // true tells the system the work goes on until jobFinished is called.
    return true;
  }

  @Override
  public boolean onStopJob(JobParameters jobParameters) {
    // true asks the system to reschedule the job if it is stopped early.
    return true;
  }
}
