/*
 * Writes a ClientInfo into a ValueWriter, with the client type as its enum name and the Android
 * client info as a nested value. Null fields are left out rather than written.
 */
package unnamed;

import java.io.IOException;

public final class ClientInfoSerializer implements ObjectEncoder {
    @Override
    public void encode(Object obj, Object obj2) throws IOException, ApiException {
        ClientInfo clientInfo = (ClientInfo) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;
        ClientType clientType = clientInfo.clientType;
        if (clientType != null) {
            valueWriter.putValue("clientType", clientType.name());
        }
        AndroidClientInfo androidClientInfo = clientInfo.androidClientInfo;
        if (androidClientInfo != null) {
            valueWriter.putValue("androidClientInfo", androidClientInfo);
        }
    }
}
