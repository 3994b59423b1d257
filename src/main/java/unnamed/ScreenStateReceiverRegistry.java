/*
 * Registers one shared receiver for screen on, screen off and user present broadcasts, at most
 * once per instance, and keeps other receivers in a weak map. register must be called first. It
 * stores the context, initializes FlagKeys and copies the SHARED_SCREEN_RECEIVER flag into
 * screenInteractive. unregister then either drops a receiver from the map or unregisters it from
 * the given context, depending on that flag.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Map;
import java.util.WeakHashMap;

import javax.annotation.concurrent.GuardedBy;

public final class ScreenStateReceiverRegistry {

    public boolean registered = false;

    @GuardedBy("this")
    public final Map<BroadcastReceiver, IntentFilter> receivers = new WeakHashMap<>();
    public Context context;
    public boolean screenInteractive;

    @GuardedBy("this")
    public final BroadcastReceiver receiver = new RegistryScreenReceiver(this);

    public ScreenStateReceiverRegistry() {
    }

    /**
     * Registers the screen on/off/user-present receiver once, preferring the application context.
     */
    public final synchronized void register(Context context) {
        if (registered) {
            return;
        }
        this.context = context.getApplicationContext();
        // When getApplicationContext returns null, the passed context itself is kept and used for
        // registration.
        if (this.context == null) {
            this.context = context;
        }
        FlagKeys.initialize(this.context);
        screenInteractive = AppConfig.instance.flags.get(FlagKeys.SHARED_SCREEN_RECEIVER).booleanValue();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        this.context.registerReceiver(receiver, filter);
        registered = true;

    }

    public final synchronized void unregister(Context context, BroadcastReceiver broadcastReceiver) {
        // Before register has run, this flag is false, so every receiver is unregistered directly
        // from the context.
        if (screenInteractive) {
            receivers.remove(broadcastReceiver);
        } else {
            context.unregisterReceiver(broadcastReceiver);
        }
    }
}
