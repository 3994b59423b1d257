package unnamed;

import android.os.Bundle;

/** Stand-in for a measurement SDK internal (not rebuilt): receives the bundle a measurement call answers with. */
public interface BundleResultReceiver {
    void onResult(Bundle result);
}
