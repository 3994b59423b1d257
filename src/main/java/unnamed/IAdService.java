package unnamed;

import android.os.IInterface;

/**
 * Binder-style interface. Objects cross it wrapped in ObjectWrapper, and versions come back as a
 * plain String.
 */
public interface IAdService extends IInterface {
    void bindSession(ObjectWrapper wrapper, ObjectWrapper wrapper1);

    void pauseSession(ObjectWrapper wrapper, ObjectWrapper wrapper1);

    void onSessionEnd(ObjectWrapper wrapper);

    ObjectWrapper createBannerAd(String code, ObjectWrapper context, String className, String extra, String buildLabel, String packageName);

    void setActivityCallback(ObjectWrapper obj);

    boolean isReady(ObjectWrapper context);

    String getVersion();
}
