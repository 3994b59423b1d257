/*
 * Writes the mobile subtype and the network type of a network connection info into a value writer,
 * using their enum names.
 */
package unnamed;

import java.io.IOException;

public final class NetworkInfoEncoder implements ValueEncoder {
    @Override
    public void encode(Object obj, Object obj2) throws IOException, ApiException {
        NetworkConnectionInfoKey networkConnectionInfo = (NetworkConnectionInfoKey) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;
        NetworkConnectionInfo.MobileSubtype mobileSubtype = networkConnectionInfo.mobileSubtype;
        // Null fields are skipped rather than written, so a missing subtype leaves no
        // mobileSubtype key at all. The network type follows the same rule.
        if (mobileSubtype != null) {
            valueWriter.putValue("mobileSubtype", mobileSubtype.name());
        }
        NetworkConnectionInfo.NetworkType networkType = networkConnectionInfo.networkType;
        if (networkType != null) {
            valueWriter.putValue("networkType", networkType.name());
        }
    }

}
