/*
 * Declares a readiness check and a Bundle getter for implementers to supply.
 */
package unnamed;

import android.os.Bundle;

public interface BundleProvider {
  boolean isReady();
  Bundle getExtras();
}
