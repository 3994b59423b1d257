/*
 * Keeps one PackageInspector per process, created on first request under the holder's lock. The
 * first caller's context decides it: its application context when not null, else that context
 * itself; later contexts are ignored.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

public class SharedHelperHolder {
    public static SharedHelperHolder instance = new SharedHelperHolder();
    public PackageInspector helper = null;

    @RecentlyNonNull
    public static PackageInspector getHelper(@RecentlyNonNull Context context) {
        synchronized (instance) {
            if (instance.helper == null) {
                Context appContext = context.getApplicationContext() != null
                        ? context.getApplicationContext()
                        : context;

                instance.helper = new PackageInspector(appContext);
            }
            return instance.helper;
        }
    }
}
