package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import androidx.annotation.RecentlyNonNull;

/**
 * Provides access to {@link PackageManager} capabilities.
 */
public class PackageInspector
{
    /**
     * The context that this {@link PackageInspector} wraps.
     */
    public final Context context;

    /**
     * Creates a new {@link PackageInspector}.
     *
     * @param context The context that this {@link PackageInspector} wraps.
     */
    public PackageInspector(@RecentlyNonNull final Context context)
    {
        this.context = context;
    }

    /**
     * Returns PackageManager application info corresponding to
     * packageName.
     */
    @RecentlyNonNull
    public ApplicationInfo getApplicationInfo2(@RecentlyNonNull String packageName,
        @RecentlyNonNull int flags) throws PackageManager.NameNotFoundException
    {
        return this.context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    /**
     * Returns PackageManager package info corresponding to
     * packageName.
     */
    @RecentlyNonNull
    public PackageInfo getPackageInfo(@RecentlyNonNull String packageName,
        @RecentlyNonNull int flags) throws PackageManager.NameNotFoundException
    {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }

    /**
     * Returns true if the caller is an instant app, otherwise false.
     */
    @RecentlyNonNull
    public boolean isCallerInstantApp()
    {
        // Outside a binder call the calling UID is this process's own. In that case the answer
        // comes from ContextCheck on the wrapped context, not from PackageManager.
        if (Binder.getCallingUid() == android.os.Process.myUid())
        {
            return ContextCheck.isTrustedContext(this.context);
        }
        // PackageManager.isInstantApp(String) exists from API 26. If this check fails, or the UID
        // has no package name, the result is false.
        if (ParcelUtils2.isAtLeastO())
        {
            String nameForUid = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (nameForUid != null)
            {
                return this.context.getPackageManager().isInstantApp(nameForUid);
            }
        }
        return false;
    }
}
