package unnamed;

import android.os.Bundle;

/** Stand-in for a measurement SDK internal (not rebuilt): the bundle receiver as the event-id call completes it. */
public interface ResultCompleter extends BundleResultReceiver {
    default void setResult(Bundle result) {
        onResult(result);
    }
}
