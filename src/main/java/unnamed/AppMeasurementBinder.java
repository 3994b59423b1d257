/*
 * Adapts the MeasurementProxy calls onto one AppMeasurementImpl. Event logging, event id
 * generation and the property reads call the service directly on the caller's thread. Calls that
 * change state wrap their arguments in a task and hand it to the service's executor, returning
 * before the work runs. The four string getters post a task that fills a BlockingResult on the
 * executor, then block the caller on that result with a bounded wait.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

final public class AppMeasurementBinder implements MeasurementProxy {

    /**
     * Every task created here gets this same instance and runs on its executor.
     */
    public final AppMeasurementImpl service;

    public AppMeasurementBinder(final AppMeasurementImpl appMeasurement) {
        this.service = appMeasurement;
    }

    @Override
    public final void logEvent(
            final String name,
            final String reference,
            final Bundle bundle) {

        this.service.logEvent(
                name,
                reference,
                bundle);
    }

    @Override
    public final long generateEventId() {
        return this.service.generateEventId();
    }

    @Override
    public final void setDefaultEventParameters(
            final Bundle parameters) {

        // Queued rather than applied inline, so a read made right after this call may not yet see
        // the new defaults.
        final SetDefaultParamsTask runnable = new SetDefaultParamsTask(this.service,
                parameters);

        this.service.executor.execute(runnable);
    }

    @Override
    public final void clearConditionalUserProperty(
            final String payload) {

        final AdUnitExposureEnder runnable = new AdUnitExposureEnder(this.service,
                payload);

        this.service.executor.execute(runnable);
    }

    @Override
    public final void setConditionalUserProperty(
            final String sku,
            final String name,
            final Bundle params) {

        final ConditionalPropertyClearer runnable = new ConditionalPropertyClearer(
                this.service,
                sku,
                name,
                params);

        this.service.executor.execute(runnable);
    }

    @Override
    public final List<Bundle> getConditionalUserProperties(
            final String payload,
            final String ess) {

        // Runs synchronously on the calling thread, unlike the property changes, which go through
        // the executor.
        return this.service.getConditionalUserProperties(payload, ess);
    }

    @Override
    public final Map<String, Object> getUserProperties(
            final String payload,
            final String ess,
            final boolean value) {

        return this.service.getUserProperties(payload, ess, value);
    }

    @Override
    public final void removeUserProperty(final String payload) {
        final RemoveUserPropertyTask runnable = new RemoveUserPropertyTask(
                this.service,
                payload);

        this.service.executor.execute(runnable);
    }

    @Override
    public final int getMaxUserProperties(final String packageName) {
        return this.service.getMaxUserProperties(packageName);
    }

    @Override
    public final String getAppInstanceId() {
        // The executor task writes into this holder while this thread blocks in await with a bound
        // of 500; whatever await returns is passed straight back.
        final BlockingResult result = new BlockingResult();
        final AppInstanceIdRequest runnable = new AppInstanceIdRequest(this.service,
                result);

        this.service.executor.execute(runnable);

        return result.await(500L);
    }

    @Override
    public final String getCurrentScreenClass() {
        final BlockingResult result = new BlockingResult();
        final CurrentScreenClassTask runnable = new CurrentScreenClassTask(this.service,
                result);

        this.service.executor.execute(runnable);

        return result.await(500L);
    }

    @Override
    public final String getCurrentScreenName() {
        final BlockingResult result = new BlockingResult();
        final ScreenNameReporter runnable = new ScreenNameReporter(this.service,
                result);

        this.service.executor.execute(runnable);

        // This getter passes 50 to await, a tenth of the 500 the other three getters pass.
        return result.await(50L);
    }

    @Override
    public final String getGmpAppId() {
        final BlockingResult result = new BlockingResult();
        final GmpAppIdTask runnable = new GmpAppIdTask(this.service, result);

        this.service.executor.execute(runnable);

        return result.await(500L);
    }


}
