/*
 * Calls finishStart on the service client with its start id. Only when that returns true does it
 * log two info messages and complete the wakeful intent through the same client; when it returns
 * false, nothing is logged or completed.
 */
package unnamed;

import android.content.Intent;

public final class WakefulIntentCompletionTask implements Runnable {
    public final WakefulService service;
    public final int startId;
    public final MeasurementLogger logger;
    public final Intent intent;

    public WakefulIntentCompletionTask(WakefulService service, int startId, MeasurementLogger logger, Intent intent) {
        this.service = service;
        this.startId = startId;
        this.logger = logger;
        this.intent = intent;
    }

    @Override
    public final void run() {
        WakefulService service = this.service;
        int startId = this.startId;
        MeasurementLogger logger = this.logger;
        Intent intent = this.intent;
        // The client field is cast to ServiceClient, so any other client type throws
        // ClassCastException.
        if (((ServiceClient) service.client).finishStart(startId)) {
            logger.info.log("Local AppMeasurementService processed last upload request. StartId", startId);
            service.getLogger().info.log("Completed wakeful intent.");


            ((ServiceClient) service.client).completeWakefulIntent(intent);
        }
    }
}
