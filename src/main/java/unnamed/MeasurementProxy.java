/*
 * Interface for an analytics backend: reading app and screen identity, generating event ids,
 * logging events with a Bundle of parameters, and reading, setting, removing or clearing user
 * properties and conditional user properties keyed by origin and name or glob.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementProxy {

    String getAppInstanceId();

    String getGmpAppId();

    String getCurrentScreenName();

    String getCurrentScreenClass();

    long generateEventId();

    Map<String, Object> getUserProperties(
            String origin, String propertyNamePrefix, boolean includeInternal);

    int getMaxUserProperties(String origin);

    void logEvent(String origin, String name, Bundle params);

    void removeUserProperty(String name);

    void setDefaultEventParameters(Bundle defaultParams);

    List<Bundle> getConditionalUserProperties(String origin, String propertyNameGlob);

    void setConditionalUserProperty(
            String origin, String propertyNameGlob, Bundle userProperties);

    void clearConditionalUserProperty(String propertyNameGlob);
}
