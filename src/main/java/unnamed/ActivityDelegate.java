/*
 * Defines the contract an activity forwards its lifecycle, content-view, menu, title and
 * action-bar calls through, leaving each call to a concrete subclass. A few calls have defaults:
 * the base context passes through unchanged, the local night mode reads as -100, and setting it
 * does nothing. A process-wide set holds weak references to delegates, so being listed never keeps
 * a delegate alive. Code that reads or changes that set is meant to synchronize on lock, as
 * removeDelegate does.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.collection.ArraySet;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public abstract class ActivityDelegate {
    /**
     * Starts with capacity zero; because entries are WeakReferences, a delegate can be collected
     * while still listed and then shows up as a cleared reference.
     */
    public static final ArraySet<WeakReference<ActivityDelegate>> delegates = new ArraySet<>(0);
    /**
     * Monitor to hold while reading or changing delegates.
     */
    public static final Object lock = new Object();

    public abstract void addContentView(View view, ViewGroup.LayoutParams params);

    public Context attachBaseContext(Context context) {
        return context;
    }

    public abstract <T extends View> T findViewById(int id);

    public int getLocalNightMode() {
        return -100;
    }

    public abstract MenuInflater getMenuInflater();

    public abstract ActionBar getSupportActionBar();

    public abstract void onConfigurationChanged(Configuration configuration);

    public abstract void onCreate(Bundle savedInstanceState);

    public abstract void onDestroy();

    public abstract void onPause();

    public abstract void onPostCreate(Bundle savedInstanceState);

    public abstract void onPostResume();

    public abstract void onResume();

    public abstract void onSaveInstanceState(Bundle outState);

    public abstract void onStart();

    public abstract void onStop();

    public abstract boolean requestWindowFeature(int featureId);

    public abstract void setContentViewRes(int layoutId);

    public abstract void setContentViewView(View view);

    public abstract void setContentViewWithParams(View view, ViewGroup.LayoutParams params);

    public void setLocalNightMode(int mode) {
    }

    public abstract void setTitle(CharSequence title);

    /**
     * Scans the whole set under the lock and removes through the iterator, so the set is never
     * modified behind it; passing null removes only cleared references.
     */
    public static void removeDelegate(ActivityDelegate delegate) {
        Object monitor = lock;
        synchronized (monitor) {
            Iterator iterator = delegates.iterator();

            // drops the given delegate and any cleared references
            while (true) {
                if (!iterator.hasNext()) {
                    return;
                }

                WeakReference reference = (WeakReference) iterator.next();
                ActivityDelegate current = (ActivityDelegate) reference.get();
                if (current == delegate || current == null) {
                    iterator.remove();
                }
            }
        }
    }
}
