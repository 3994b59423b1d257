/*
 * Shared stateless Applier whose apply ignores both arguments and does nothing.
 */
package unnamed;

import android.content.Context;

public final class NoOpCallback implements Applier {
    public static final Applier INSTANCE = new NoOpCallback();

    @Override
    public final void apply(boolean flag, Context context) {
    }
}
