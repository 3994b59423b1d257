/*
 * Supplies an already completed task holding a new empty Bundle, ignoring the context.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class EmptyBundleProvider implements BundleProvider2 {
    @Override
    public final ListenableTask<Bundle> fetchBundle(Context context) {
        return Tasks.immediateFuture(new Bundle());
    }
}
