package unnamed;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import java.util.concurrent.Callable;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Reads the battery level (0..1) and whether the device is plugged in from the sticky battery
 * broadcast, for ActivityDataProvider's request signals. Without that broadcast the level is -1.
 */
public final class BatteryStateCallable implements Callable<BatteryStateParams> {
    public final ActivityDataProvider provider;

    public BatteryStateCallable(ActivityDataProvider provider) {
        this.provider = provider;
    }

    @Override
    public final BatteryStateParams call() {
        Intent battery = provider.context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return new BatteryStateParams(-1.0d, false);
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        double fraction = level < 0 || scale <= 0 ? -1.0d : level / (double) scale;
        return new BatteryStateParams(fraction, battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0);
    }
}
