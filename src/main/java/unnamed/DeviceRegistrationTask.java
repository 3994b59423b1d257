/*
 * Prepares FirebaseHelper, then registers the device with its app and device IDs, logging a JSON
 * failure as fatal instead of rethrowing it.
 */
package unnamed;

import org.json.JSONException;

public final class DeviceRegistrationTask implements Runnable {

    @Override
    public void run() {
        try {
            FirebaseHelper.prepare();
            DeviceRegistrar.register(FirebaseHelper.appId, FirebaseHelper.deviceId, RegistrationCallback.INSTANCE);
        } catch (JSONException e) {
            FirebaseHelper.log(FirebaseHelper.LogLevel.FATAL, "FATAL Error registering device!", e);
        }
    }
}
