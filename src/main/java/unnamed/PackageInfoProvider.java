/*
 * Gets a context and an ApplicationInfo from its two providers each time get is called, then asks
 * the helper for that package's PackageInfo with flags 0. If the package is not found the
 * exception is swallowed and get returns null, so callers must handle a null result.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PackageInfoProvider implements Provider3
{
    public final Provider6<Context> contextProvider;
    public final Provider6<ApplicationInfo> applicationInfoProvider;

    public PackageInfoProvider(Provider6<Context> contextProvider, Provider6<ApplicationInfo> applicationInfoProvider)
    {
        this.contextProvider = contextProvider;
        this.applicationInfoProvider = applicationInfoProvider;
    }

    @Override
    public final Object get()
    {
        Context context = contextProvider.get();
        ApplicationInfo applicationInfo = applicationInfoProvider.get();
        PackageInfo packageInfo = null;
        try
        {
            packageInfo = SharedHelperHolder.getHelper(context).getPackageInfo(applicationInfo.packageName, 0);
        }
        catch(PackageManager.NameNotFoundException ignored)
        {
        }
        return packageInfo;
    }
}
