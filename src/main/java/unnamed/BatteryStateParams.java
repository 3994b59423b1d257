/*
 * Writes the battery level and charging flag into a "battery" Bundle nested in the "device" Bundle
 * of the Bundle given to apply. The "device" Bundle comes from ParcelUtils2.getOrCreateBundle, and
 * an existing "battery" Bundle is reused, so its other keys stay.
 */
package unnamed;

import android.os.Bundle;

public final class BatteryStateParams implements BundleConsumer {
    public final double batteryLevel;
    public final boolean isCharging;

    public BatteryStateParams(double batteryLevel, boolean isCharging) {
        this.batteryLevel = batteryLevel;
        this.isCharging = isCharging;
    }

    @Override
    public final void apply(Object obj) {
        // The cast throws ClassCastException when obj is not a Bundle.
        Bundle bundle = (Bundle) obj;
        Bundle deviceBundle = ParcelUtils2.getOrCreateBundle(bundle, "device");
        bundle.putBundle("device", deviceBundle);

        Bundle bundle2 = deviceBundle.getBundle("battery");
        if (bundle2 == null) {
            bundle2 = new Bundle();
        }
        // Storing it back matters only when a new Bundle was just made; otherwise the same Bundle
        // is put again.
        deviceBundle.putBundle("battery", bundle2);

        bundle2.putBoolean("is_charging", this.isCharging);
        bundle2.putDouble("battery_level", this.batteryLevel);
    }
}
