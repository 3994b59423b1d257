package unnamed;

import java.io.IOException;

public final class ClientInfoSerializer implements ea5 {
    @Override
    public void a(Object obj, Object obj2) throws IOException, da5 {
        iz clientInfo = (iz) obj;
        fa5 valueWriter = (fa5) obj2;
        pz.a clientType = clientInfo.a;
        if (clientType != null) {
            valueWriter.e("clientType", clientType.name());
        }
        dz androidClientInfo = clientInfo.b;
        if (androidClientInfo != null) {
            valueWriter.e("androidClientInfo", androidClientInfo);
        }
    }
}
