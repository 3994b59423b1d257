/*
 * Forwards measurement calls to the MeasurementSdk held by its owner. The instance id, screen
 * class, screen name and app id getters post a task to the sdk's executor, then block the calling
 * thread on a StringResultReceiver until that task fills it or the timeout passes. Exposure and
 * screen updates are posted without waiting. The cached id, the next event id and event logging go
 * to the sdk directly on the caller's thread.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ServiceBridge extends MeasurementBridgeBase {

    public final MeasurementHolder owner;

    public ServiceBridge(MeasurementHolder owner) {

        this.owner = owner;
    }

    @Override
    public final String getInstanceId() {

        MeasurementSdk sdk = this.owner.sdk;
        StringResultReceiver receiver = new StringResultReceiver();
        sdk.executor.execute(new InstanceIdTask(sdk, receiver));
        // Blocks for up to 500 ms while InstanceIdTask fills the receiver; what is returned on
        // timeout depends on awaitString.
        return receiver.awaitString(500L);
    }

    @Override
    public final String getScreenClass() {

        MeasurementSdk sdk = this.owner.sdk;
        StringResultReceiver receiver = new StringResultReceiver();
        sdk.executor.execute(new ScreenClassTask(sdk, receiver));
        return receiver.awaitString(500L);
    }

    @Override
    public final String getAppId() {

        MeasurementSdk sdk = this.owner.sdk;
        StringResultReceiver receiver = new StringResultReceiver();
        sdk.executor.execute(new AppIdTask(sdk, receiver));
        // The app id lookup waits only 50 ms, a tenth of the time the other lookups allow.
        return receiver.awaitString(50L);
    }

    @Override
    public final String getCachedId() {

        // Read from the sdk field directly, without posting a task to the executor.
        return this.owner.sdk.cachedId;
    }

    @Override
    public final long nextEventId() {

        return this.owner.sdk.nextEventId();
    }

    @Override
    public final void beginExposure(String adUnitId) {

        MeasurementSdk sdk = this.owner.sdk;
        sdk.executor.execute(new BeginExposureTask(sdk, adUnitId));
    }

    @Override
    public final void endExposure(String adUnitId) {

        MeasurementSdk sdk = this.owner.sdk;
        sdk.executor.execute(new EndExposureTask(sdk, adUnitId));
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params) {

        this.owner.sdk.logEvent(origin, name, params);
    }

    @Override
    public final void setScreen(ObjectWrapper objectWrapper, String screenName, String screenClass) {

        // A null wrapper gives a null activity; otherwise the unwrapped object must be an
        // Activity, or the cast throws.
        Activity activity = objectWrapper != null ? (Activity) ObjectWrapper2.unwrap(objectWrapper) : null;
        MeasurementSdk sdk = this.owner.sdk;
        sdk.executor.execute(new SetScreenTask(sdk, activity, screenName, screenClass));
    }

    @Override
    public final String getScreenName() {

        MeasurementSdk sdk = this.owner.sdk;
        StringResultReceiver receiver = new StringResultReceiver();
        sdk.executor.execute(new ScreenNameTask(sdk, receiver));
        return receiver.awaitString(500L);
    }
}
