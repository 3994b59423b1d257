package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.api.internal.LifecycleCallback;

// Host that owns LifecycleCallback objects and gives them access to its activity.
public interface LifecycleFragmentHost {

    /**
     * Registers a LifecycleCallback under the given id.
     *
     * @param id Unique string id for this LifecycleCallback.
     *
     * @param callback The LifecycleCallback to add.
     */
    void addCallback(@RecentlyNonNull String id,
                            @RecentlyNonNull LifecycleCallback callback);

    /**
     * Gets the LifecycleCallback stored under id as the given type.
     *
     * @param id Unique string id of the LifecycleCallback.
     *
     * @param clazz The expected LifecycleCallback type.
     *
     * @return The LifecycleCallback for id if it exists and null otherwise.
     */
    @RecentlyNullable
    <T extends LifecycleCallback> T getCallback(@RecentlyNonNull String id,
                                                       @RecentlyNonNull Class<T> clazz);

    /**
     * @return The activity that owns this object.
     */
    @RecentlyNonNull
    Activity getActivity();

    /**
     * Starts an activity for a result on behalf of a LifecycleCallback.
     *
     * @param intent The intent to start.
     *
     * @param requestCode The request code for this request.
     */
    void startActivityForResult(@RecentlyNonNull Intent intent,
                                       @RecentlyNonNull int requestCode);
}
