package unnamed;

import org.json.JSONException;

/** Stand-in for a push SDK internal (not rebuilt): registers the device with the push server, which is not there. */
public final class DeviceRegistrar {
    public static void register(String appId, String deviceId, RegistrationCallback callback) throws JSONException {
    }
}
