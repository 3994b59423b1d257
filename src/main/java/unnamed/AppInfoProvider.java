package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

/**
 * Each get() builds a new PackageInfoBundler from the current application and package info
 * providers.
 */
public final class AppInfoProvider implements Provider3 {
  public final Provider4<ApplicationInfo> applicationInfo;
  public final Provider4<PackageInfo> packageInfo;
  /** The app id the measurement settings tasks read (ReadDoubleSettingTask); none is known here. */
  public String id;

  public AppInfoProvider(Provider4<ApplicationInfo> applicationInfo,
                         Provider4<PackageInfo> packageInfo) {
    this.applicationInfo = applicationInfo;
    this.packageInfo = packageInfo;
  }

  @Override
  public Object get() {
    return new PackageInfoBundler(this.applicationInfo.get(),
        this.packageInfo.get());
  }

  /** Readies the app id before it is read; there is nothing to load here. */
  public void ensureInitialized() {
  }
}
