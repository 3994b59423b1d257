package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the screen-state receiver of the shared registry; it hands each intent to the registered receivers whose filter matches it. */
public class RegistryScreenReceiver extends BroadcastReceiver {
    public final ScreenStateReceiverRegistry registry;

    public RegistryScreenReceiver(ScreenStateReceiverRegistry registry) {
        this.registry = registry;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Map<BroadcastReceiver, IntentFilter> receivers;
        synchronized (registry) {
            receivers = new HashMap<>(registry.receivers);
        }
        for (Map.Entry<BroadcastReceiver, IntentFilter> entry : receivers.entrySet()) {
            if (entry.getValue().hasAction(intent.getAction())) {
                entry.getKey().onReceive(context, intent);
            }
        }
    }
}
