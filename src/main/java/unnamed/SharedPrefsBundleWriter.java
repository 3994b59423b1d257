package unnamed;

import android.os.Bundle;

/**
 * Attaches a bundle of shared preferences values to an event bundle.
 */
public final class SharedPrefsBundleWriter implements BundleConsumer {

  public final Bundle sharedPrefs;

  public SharedPrefsBundleWriter(Bundle data) {
    this.sharedPrefs = data;
  }

  @Override
  public final void apply(Object bundle) {
    ((Bundle) bundle).putBundle("shared_pref", sharedPrefs);
  }
}
