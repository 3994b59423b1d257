/*
 * Writes the app's package name, its version code and, when a flag allows, its version name into
 * the Bundle given to apply. getTasks returns an already-completed future holding this object, so
 * callers reach apply through the BundleConsumer interface. A null packageInfo leaves out both
 * version entries. The package name is written on every call, which requires applicationInfo to be
 * non-null.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

public final class PackageInfoBundler implements BundleConsumer, TaskSource<BundleConsumer<Bundle>> {

    public final ApplicationInfo applicationInfo;
    public final PackageInfo packageInfo;

    public PackageInfoBundler(ApplicationInfo applicationInfo2, PackageInfo packageInfo2) {
        this.applicationInfo = applicationInfo2;
        this.packageInfo = packageInfo2;
    }

    @Override
    public final ListenableTask<BundleConsumer<Bundle>> getTasks() {
        return Tasks.immediateFuture(this);
    }

    @Override
    public final void apply(Object obj) {
        Integer versionCode;
        String versionName;
        Bundle bundle = (Bundle) obj;
        ApplicationInfo applicationInfo2 = this.applicationInfo;
        PackageInfo packageInfo2 = this.packageInfo;
        // Boxed as an Integer so that a missing packageInfo gives null and the vc key is left out,
        // rather than a default code being written.
        if (packageInfo2 == null) {
            versionCode = null;
        } else {
            versionCode = packageInfo2.versionCode;
        }
        bundle.putString("pn", applicationInfo2.packageName);
        if (versionCode != null) {
            bundle.putInt("vc", versionCode);
        }
        Preference<Boolean> flag = FlagKeys.VERSION_NAME_ENABLED;
        // vnm is written only when VERSION_NAME_ENABLED is true in AppConfig and a non-null
        // versionName exists.
        if (AppConfig.instance.flags.get(flag).booleanValue()) {
            PackageInfo packageInfo3 = this.packageInfo;
            if (packageInfo3 == null) {
                versionName = null;
            } else {
                versionName = packageInfo3.versionName;
            }
            if (versionName != null) {
                bundle.putString("vnm", versionName);
            }
        }
    }
}
