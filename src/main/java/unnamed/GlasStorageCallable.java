/*
 * Callable that builds a new ClearcutLoader for the held context, under the fixed log name "GLAS",
 * on each call.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class GlasStorageCallable implements Callable {
    public final Context context;

    public GlasStorageCallable ( Context context ) {
        this.context = context;
    }

    @Override
    public final Object call () {
        Context context = this.context;
        return new ClearcutLoader(context, "GLAS");
    }
}
