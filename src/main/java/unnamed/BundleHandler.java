package unnamed;

import android.os.Bundle;

/**
 * The cast throws ClassCastException for a non-Bundle value. null passes.
 */
public final class BundleHandler implements ValueSink {
    public static final ValueSink INSTANCE = new BundleHandler();

    @Override
    public final void accept(Object value) {
        // Only checks that the value is a Bundle
        Bundle bundle = (Bundle) value;
    }
}
