/*
 * Holds a tracker, context, key and executor, and on getTasks submits an ExtrasWriterTask built
 * from this object to that executor, returning the resulting task.
 */
package unnamed;

import android.content.Context;

final public class TeamSupplier implements TaskSource<AppIndexingExtrasWriter> {

    public final Tracker tracker;
    public final Context context;
    public final String key;
    public final CallbackExecutor settings;


    public TeamSupplier(Tracker tracker, Context context, String key, CallbackExecutor settings) {
        this.tracker = tracker;
        this.context = context;
        this.key = key;
        this.settings = settings;
    }

    @Override
    public final ListenableTask<AppIndexingExtrasWriter> getTasks() {
        // Each call submits a fresh task.
        return this.settings.submit(new ExtrasWriterTask(this));
    }
}
