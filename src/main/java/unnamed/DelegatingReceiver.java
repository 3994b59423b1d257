/*
 * Broadcast receiver that sends every broadcast to the delegate's handleBroadcast and ignores the
 * context and intent, so filtering depends only on how it is registered.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class DelegatingReceiver extends BroadcastReceiver {
    public final BroadcastDelegate delegate;

    public DelegatingReceiver(BroadcastDelegate broadcastDelegate) {
        this.delegate = broadcastDelegate;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        this.delegate.handleBroadcast();
    }
}
