/*
 * Adds a view_hierarchy bundle to the Bundle passed to apply, only while AdFlags.adKeyEnabledFlag
 * is true. The nested bundle holds the class name of the top activity of the first running task,
 * the view's width and height from the AdSizeParcel, and the parent parcelables when there are
 * any. The result passed to apply must be a Bundle, or the cast throws ClassCastException.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.List;

public final class ViewHierarchyReporter implements BundleConsumer {
    public final Context context;
    public final AdSizeParcel viewSize;
    public final List<Parcelable> parents;

    public ViewHierarchyReporter(Context context, AdSizeParcel viewSize, List<Parcelable> parents) {
        this.context = context;
        this.viewSize = viewSize;
        this.parents = parents;
    }

    @Override
    public final void apply(Object result) {
        Bundle bundle = (Bundle)result;
        Boolean enabled = AdFlags.adKeyEnabledFlag.get();
        if (enabled.booleanValue()) {
            Bundle hierarchy = new Bundle();
            PermissionHelper2 permissionHelper = AppGlobals.instance.permissionHelper;
            Context appContext = this.context;
            // Stays null if the lookup fails at any step, and is then stored under the activity
            // key as null.
            String activityName = null;

            try {
                // Asks for only one running task. Any exception from this lookup is swallowed
                // below, leaving activityName null.
                ActivityManager activityManager = (ActivityManager)appContext.getSystemService("activity");
                if (activityManager != null) {
                    List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(1);
                    if (runningTasks != null && !runningTasks.isEmpty()) {
                        ActivityManager.RunningTaskInfo taskInfo = runningTasks.get(0);
                        if (taskInfo != null) {
                            ComponentName topActivity = taskInfo.topActivity;
                            if (topActivity != null) {
                                activityName = topActivity.getClassName();
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }

            hierarchy.putString("activity", activityName);
            Bundle size = new Bundle();
            size.putInt("width", this.viewSize.width);
            size.putInt("height", this.viewSize.height);
            hierarchy.putBundle("size", size);
            // The parents key is left out entirely when the list is empty, instead of being stored
            // as an empty array.
            if (this.parents.size() > 0) {
                List<Parcelable> parentList = this.parents;
                hierarchy.putParcelableArray("parents", parentList.toArray(new Parcelable[parentList.size()]));
            }

            bundle.putBundle("view_hierarchy", hierarchy);
        }
    }
}
