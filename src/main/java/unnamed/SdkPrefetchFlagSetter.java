/*
 * Sets "sdk_prefetch" to true on a Bundle that arrives as Object, through one shared instance.
 */
package unnamed;

import android.os.Bundle;

public final class SdkPrefetchFlagSetter implements BundleConsumer {

  public static final BundleConsumer INSTANCE = new SdkPrefetchFlagSetter();

  @Override
  public void apply(Object param) {
    Bundle bundle = (Bundle) param;

    bundle.putBoolean("sdk_prefetch", true);
  }
}
