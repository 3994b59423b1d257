/*
 * Writes the stored request id under request_id into the given Bundle, replacing any earlier
 * value; a non-Bundle argument makes the cast throw.
 */
package unnamed;

import android.os.Bundle;

public final class RequestIdBundleWriter implements BundleConsumer {
    public String requestId;

    public RequestIdBundleWriter(String requestId) {
        this.requestId = requestId;
    }

    @Override
    public final void apply(Object obj) {
        ((Bundle) obj).putString("request_id", this.requestId);
    }
}
