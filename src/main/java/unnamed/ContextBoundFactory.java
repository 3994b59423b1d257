/*
 * Each get() call builds a new DataCollectionConfigStorage from the stored context, the app's
 * persistence key and the Publisher taken from the app's component runtime.
 */
package unnamed;

import android.content.Context;

public final class ContextBoundFactory implements Provider2 {

    public final FirebaseApp app;

    public final Context context;

    public ContextBoundFactory(FirebaseApp app, Context context) {
        this.app = app;
        this.context = context;
    }

    @Override
    public Object get() {
        FirebaseApp app = this.app;
        Context context = this.context;
        Object ignored = FirebaseApp.LOCK;
        return new DataCollectionConfigStorage(context, app.getPersistenceKey(), app.componentRuntime.get(Publisher.class));
    }
}
