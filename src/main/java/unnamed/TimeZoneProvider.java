/*
 * Reports the device's default time-zone ID to subscribers. Each new subscriber gets the current
 * ID through a queued task, and a receiver for time-zone change broadcasts queues a
 * NotifyListenersTask carrying the new ID.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.TimeZone;

public final class TimeZoneProvider extends BaseProvider<String>
{

    public BroadcastReceiver timeZoneReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            execute(new NotifyListenersTask(TimeZoneProvider.this, TimeZone.getDefault().getID()));
        }
    };

    public TimeZoneProvider()
    {
        super("TimeZoneProvider");
        Context context = AppContext.context;
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_TIMEZONE_CHANGED);
        // With no AppContext.context the receiver is never registered, so subscribers get the ID
        // only once, on subscribe.
        if (context != null) {
            context.registerReceiver(timeZoneReceiver, intentFilter);
        }
    }

    @Override
    public final void subscribe(final LocationResultCallback<String> b) {
        super.subscribe(b);
        execute(new Task2() {
            @Override
            public final void run() {
                // The ID is read when the task runs, not when subscribe is called.
                b.onResult(TimeZone.getDefault().getID());
            }
        });
    }
}
