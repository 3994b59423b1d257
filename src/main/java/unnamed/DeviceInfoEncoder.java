/*
 * Writes a DeviceInfo's fields into a ValueWriter under fixed keys, skipping any that are unset.
 * Both arguments are cast, so other types fail with ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class DeviceInfoEncoder implements ValueEncoder {

    @Override
    public void encode(Object obj,  Object obj2) throws IOException, ApiException {
        DeviceInfo info = (DeviceInfo) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;
        // Integer.MIN_VALUE marks an unknown SDK version, and for the string fields below null
        // means unset, so an all-empty DeviceInfo writes nothing.
        if (info.sdkVersion != Integer.MIN_VALUE) {
            valueWriter.putInt("sdkVersion", info.sdkVersion);
        }
        if (info.model != null) {
            valueWriter.putValue("model", info.model);
        }
        if (info.hardware != null) {
            valueWriter.putValue("hardware", info.hardware);
        }
        if (info.device != null) {
            valueWriter.putValue("device", info.device);
        }
        if (info.product != null) {
            valueWriter.putValue("product", info.product);
        }
        if (info.osBuild != null) {
            valueWriter.putValue("osBuild", info.osBuild);
        }
        if (info.manufacturer != null) {
            valueWriter.putValue("manufacturer", info.manufacturer);
        }
        if (info.fingerprint != null) {
            valueWriter.putValue("fingerprint", info.fingerprint);
        }
    }
}
