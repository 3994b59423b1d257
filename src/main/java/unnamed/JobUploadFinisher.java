/*
 * Logs a verbose message, then casts the service's client to ServiceClient and calls finishJob
 * with the job parameters and false.
 */
package unnamed;

import android.app.job.JobParameters;

public final class JobUploadFinisher implements Runnable {
    public final WakefulService service;
    public final MeasurementLogger uploader;
    public final JobParameters jobParams;

    public JobUploadFinisher(WakefulService service, MeasurementLogger uploader, JobParameters jobParams) {
        this.service = service;
        this.uploader = uploader;
        this.jobParams = jobParams;
    }

    @Override
    public final void run() {
        this.uploader.verbose.log("AppMeasurementJobService processed last upload request.");
        ((ServiceClient) this.service.client).finishJob(this.jobParams, false);
    }
}
