package unnamed;

import android.os.Bundle;

/** Stand-in for the measurement SDK's internal bridge interface (not rebuilt): the calls the ads SDK makes on it. */
public abstract class MeasurementBridgeBase {
    public abstract String getInstanceId();

    public abstract String getScreenClass();

    public abstract String getAppId();

    public abstract String getCachedId();

    public abstract long nextEventId();

    public abstract void beginExposure(String adUnitId);

    public abstract void endExposure(String adUnitId);

    public abstract void logEvent(String origin, String name, Bundle params);

    public abstract void setScreen(ObjectWrapper activity, String screenName, String screenClass);

    public abstract String getScreenName();
}
