package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

/**
 * As an IInterface, each implementation exposes asBinder(), so calls can cross a process boundary.
 * Arguments and results must therefore travel through Binder.
 */
public interface RemoteEventService2 extends IInterface {
    void resetAnalyticsData(ResultHandle handle);

    void setConsentBundle(Bundle bundle, ResultHandle handle);

    void logEvent(long time, String first, String second, String third);

    void startSession(ResultHandle handle);

    void setUserProperty(UserAttribute attribute, ResultHandle handle);

    void endSession(ResultHandle handle);

    List<ParcelableEntity> getConditionalUserProperties(String first, String second, String third);

    List<ParcelableEntity> getConditionalUserPropertiesForOrigin(String first, String second, ResultHandle handle);

    List<UserAttribute> getUserProperties(String first, String second, String third, boolean flag);

    byte[] serializeEvent(LinkInfo info, String name);

    void logEventDirect(LinkInfo info, ResultHandle handle);

    List<UserAttribute> getUserPropertiesForApp(String first, String second, boolean flag, ResultHandle handle);

    void setConditionalUserProperty(ParcelableEntity entity, ResultHandle handle);

    void registerApp(ResultHandle handle);

    String getAppInstanceId(ResultHandle handle);
}
