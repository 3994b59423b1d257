/*
 * Binder stub that receives an Intent over IPC and hands it to its own onIntent.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;

public abstract class OfflineUtilsStub extends BinderStub2 implements IntentListener {
    public static final int SHOW_INTENT_TRANSACTION = 0;

    public OfflineUtilsStub() {
        super("com.google.android.gms.ads.internal.offline.IOfflineUtils");
    }

    @Override
    public final boolean onTransactInternal(int code, Parcel data, Parcel reply, int flags) {
        // Only transaction code 1 is handled; any other code returns false, reporting it
        // unhandled.
        if (code != 1) {
            return false;
        }
        Intent intent = ParcelUtils4.readParcelable(data, Intent.CREATOR);
        ((IntentListener) this).onIntent(intent);
        // Writes the no-exception marker into the reply before reporting success.
        reply.writeNoException();
        return true;
    }

}
