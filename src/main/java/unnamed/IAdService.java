package unnamed;

import android.os.IInterface;

/**
 * Binder-style interface. Objects cross it wrapped in DynamicObject, and versions come back as a
 * plain String.
 */
public interface IAdService extends IInterface {
    void bindSession(DynamicObject wrapper, DynamicObject wrapper1);

    void pauseSession(DynamicObject wrapper, DynamicObject wrapper1);

    void onSessionEnd(DynamicObject wrapper);

    DynamicObject createBannerAd(String code, DynamicObject context, String className, String extra, String buildLabel, String packageName);

    void setActivityCallback(DynamicObject obj);

    boolean isReady(DynamicObject context);

    String getVersion();
}
