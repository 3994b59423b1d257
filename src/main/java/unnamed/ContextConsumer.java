/*
 * Hands the stored Context to each registered object by casting it to Initializable and calling
 * its onResume with that context.
 */
package unnamed;

import android.content.Context;

public final class ContextConsumer implements ListenerRegistrar {

    public final Context context;

    public ContextConsumer(Context context) {
        this.context = context;
    }

    @Override
    public final void register(Object obj) {
        Context context = this.context;
        ((Initializable) obj).onResume(context);
    }

}
