/*
 * Writes a LogRequest's payload under the "logRequest" field; both arguments are cast, so other
 * types throw ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class LogRequestEncoder implements ObjectEncoder {
    @Override
    public void encode(Object value, Object encoder) throws IOException, ApiException {
        LogRequest logRequest = (LogRequest) value;
        ((ValueWriter) encoder).putValue("logRequest", logRequest.payload);
    }
}
