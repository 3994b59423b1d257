/*
 * Puts its message into any Bundle it is applied to, under the key "ms"; a non-Bundle argument
 * throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;

public final class MessageBundleWriter implements BundleConsumer {
    public final String message;

    public MessageBundleWriter(String message) {
        this.message = message;
    }

    @Override
    public final void apply(Object bundle) {
        ((Bundle) bundle).putString("ms", message);
    }
}
