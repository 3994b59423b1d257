/*
 * Builds a map of flag values, one per key in a comma-separated key list read from AppConfig's
 * flags, and wraps it in a VideoDecoderPropertiesWriter. The map is filled only when that list is
 * non-empty and the device SDK level is at least the configured minimum. Otherwise the writer gets
 * an empty map.
 */
package unnamed;

import android.os.Build;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class FlagOverridesLoader implements Callable {
    public static final Callable INSTANCE = new FlagOverridesLoader();

    @Override
    public final Object call() {
        HashMap<String, Object> hashMap = new HashMap<>();
        String keys = AppConfig.instance.flags.getValue(FlagKeys.PROPERTY_KEYS);
        if (!(keys == null || keys.isEmpty())) {
            if (Build.VERSION.SDK_INT >= AppConfig.instance.flags.getValue(FlagKeys.PROPERTY_MIN_SDK).intValue()) {
                // The -1 limit keeps trailing empty strings, so "a,b," yields the keys "a", "b"
                // and "".
                for (String key : keys.split(",", -1)) {
                    hashMap.put(key, FlagValueReader.read(key));
                }
            }
        }
        return new VideoDecoderPropertiesWriter(hashMap);
    }
}
