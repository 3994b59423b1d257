/*
 * Builds a new Config on each get call from the session provider's current value and the static
 * DeviceInfo.getDeviceId. The Config is tagged "native", carries an empty JSONObject of custom
 * parameters, and takes true as its last argument.
 */
package unnamed;

import org.json.JSONObject;

public final class NativeAdRequestFactory implements Provider3 {
    public final Provider4<SessionInfo> sessionProvider;

    @Override
    public final Object get() {
        SessionInfo session = this.sessionProvider.get();

        DeviceInfo deviceInfo = AppGlobals.instance.deviceInfo;

        String deviceId = DeviceInfo.getDeviceId();

        JSONObject customParams = new JSONObject();

        return new Config(
                deviceId,
                session,
                "native",
                customParams,
                true
        );
    }

    public NativeAdRequestFactory(Provider4<SessionInfo> sessionInfo, Provider4<String> osVersion) {
        this.sessionProvider = sessionInfo;
    }
}
