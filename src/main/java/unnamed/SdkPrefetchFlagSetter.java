package unnamed;

import android.os.Bundle;

public final class SdkPrefetchFlagSetter implements BundleWriter {

  public static final BundleWriter INSTANCE = new SdkPrefetchFlagSetter();

  @Override
  public void write(Object param) {
    // param must be a Bundle; any other type throws ClassCastException.
    Bundle b = (Bundle) param;

    b.putBoolean("sdk_prefetch", true);
  }
}
