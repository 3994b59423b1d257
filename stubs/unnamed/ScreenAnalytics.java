package unnamed;

import android.os.Bundle;

/** Stand-in for the measurement SDK's service interface (s5 owns the name): the calls the in-app client's tasks make; nothing implements it here. */
public interface ScreenAnalytics {
    void onActivityCreated(ObjectWrapper activity, Bundle savedState, long timestamp);

    void onActivityPaused(ObjectWrapper activity, long timestamp);

    void endAdUnitExposure(String adUnitId, long timestamp);

    void clearConditionalUserProperty(String name, String origin, Bundle params);

    void generateEventId(BundleResultReceiver receiver);

    void getCurrentScreenName(BundleResultReceiver receiver);

    void getCurrentScreenClass(BundleResultReceiver receiver);

    void getGmpAppId(BundleResultReceiver receiver);

    void getAppInstanceId(BundleResultReceiver receiver);

    void getUserProperties(String origin, String name, boolean includeInternal, BundleResultReceiver receiver);

    void getMaxUserProperties(String origin, BundleResultReceiver receiver);

    void setDefaultEventParameters(Bundle params);

    void beginAdUnitExposure(String adUnitId, long timestamp);

    void logHealthData(int level, String message, ObjectWrapper arg1, ObjectWrapper arg2, ObjectWrapper arg3);
}
