/*
 * Records how one ad request ended when its future completes. Each callback takes elapsed time
 * from the owner's clock minus the start time given at construction and turns the outcome into a
 * response code: 0 on success, 1 to 6 on failure depending on the throwable. It passes that code
 * to SessionSetup.recordRequest. When the owner's loggingEnabled is set it also logs the event.
 * When the logAdRequests preference is on, it reports the result to the owner's listener, with a
 * null error on success.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

public final class AdRequestListener implements FutureCallback {
    public final String adUnitId;
    public final long startTimeMillis;
    public final AdConfig2 requestContext;
    public final AdSlot2 responseContext;
    public final SessionSetup owner;

    public AdRequestListener(SessionSetup adInspectorService, long startTimeMillis, String adUnitId, AdConfig2 adRequestContext, AdSlot2 adInspectorDetailsDynamiteContext) {
        this.owner = adInspectorService;
        this.startTimeMillis = startTimeMillis;
        this.adUnitId = adUnitId;
        this.requestContext = adRequestContext;
        this.responseContext = adInspectorDetailsDynamiteContext;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The elapsed time is only meaningful if startTimeMillis was read from this same owner
        // clock, since it is a plain subtraction of the two readings.
        long elapsedMillis = this.owner.clock.now() - this.startTimeMillis;
        int responseCode = 0;
        SessionSetup.recordRequest(this.owner, this.adUnitId, responseCode, elapsedMillis, this.requestContext.requestType);
        SessionSetup adInspectorService = this.owner;
        if (adInspectorService.loggingEnabled) {
            adInspectorService.logger.logEvent(this.responseContext, this.requestContext, responseCode, null, elapsedMillis);
        }
        if (AppConfig.instance.preferences.get(FlagKeys.logAdRequests).booleanValue()) {
            this.owner.listener.onResult(this.requestContext, elapsedMillis, null);
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        int responseCode;
        ResponseInfoParcel error;
        long now = this.owner.clock.now();
        long elapsedMillis = now - this.startTimeMillis;
        // The checks run top to bottom, so the first matching type decides the code. For example,
        // a TimeoutException gives 2. A StatusException gives 1 only when its converted error has
        // versionCode 3; any other StatusException falls through to 6.
        if (th instanceof TimeoutException) {
            responseCode = 2;
        } else if (th instanceof AdRequestException) {
            responseCode = 3;
        } else if (th instanceof CancellationException) {
            responseCode = 4;
        } else if (th instanceof WrappedException) {
            responseCode = 5;
        } else if ((th instanceof StatusException) && AdErrors.fromThrowable(th).versionCode == 3) {
            responseCode = 1;
        } else {
            responseCode = 6;
        }
        SessionSetup.recordRequest(this.owner, this.adUnitId, responseCode, elapsedMillis, this.requestContext.requestType);
        SessionSetup adInspectorService = this.owner;
        if (adInspectorService.loggingEnabled) {
            // Only an AdErrorException is passed on to the logger as the error object; every other
            // throwable is logged with null alongside its code.
            adInspectorService.logger.logEvent(this.responseContext, this.requestContext, responseCode, th instanceof AdErrorException ? (AdErrorException) th : null, elapsedMillis);
        }
        if (AppConfig.instance.preferences.get(FlagKeys.logAdRequests).booleanValue()) {
            error = AdErrors.fromThrowable(th);

            // When versionCode is 3 or 0 and errorInfo names a mediationClassName other than
            // "com.google.android.gms.ads", the error is rebuilt as MEDIATION_NO_FILL with the
            // same errorInfo. A null errorInfo keeps the original error.
            if (error.versionCode == 3 || error.versionCode == 0) {
                ResponseInfoParcel errorInfo = error.errorInfo;
                if (!(errorInfo == null || errorInfo.mediationClassName.equals("com.google.android.gms.ads"))) {
                    error = AdErrors.fromThrowable(new AdErrorException(AdLoadStatus.MEDIATION_NO_FILL, error.errorInfo));
                }
            }
            this.owner.listener.onResult(this.requestContext, elapsedMillis, error);
        }
    }
}
