/*
 * Tells a job scheduler service that one job is done when the runnable runs. Passing false means
 * the job is not rescheduled. The service and the job parameters are stored so the call can be
 * posted to run later, for example on another thread.
 */
package unnamed;

import android.app.job.JobParameters;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

public final class JobFinishRunnable implements Runnable {
    public final JobInfoSchedulerService jobService;
    public final JobParameters jobParameters;

    public JobFinishRunnable(JobInfoSchedulerService jobInfoSchedulerService, JobParameters jobParameters) {
        this.jobService = jobInfoSchedulerService;
        this.jobParameters = jobParameters;
    }

    @Override
    public final void run() {
        this.jobService.jobFinished(this.jobParameters, false);
    }
}
