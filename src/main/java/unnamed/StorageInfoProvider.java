package unnamed;

import android.annotation.TargetApi;
import android.os.Environment;
import android.os.StatFs;

@TargetApi(18)
public class StorageInfoProvider extends ApiLevelHelper {

    // Free space of the data partition in kilobytes, or -1 when the flag is off.
    @Override
    public final long getAvailableDiskSpace() {
        if (!AppConfig.instance.flags.get(FlagKeys.availableStorageEnabled).booleanValue()) {
            return -1L;
        } else {
            // StatFs.getAvailableBytes needs API 18, matching @TargetApi. Dividing by 1024
            // truncates, so 2047 bytes reports 1.
            StatFs statFs = new StatFs(Environment.getDataDirectory().getAbsolutePath());
            return statFs.getAvailableBytes() / 1024L;
        }
    }

    @Override
    public final int getTypeId() {
        return 14;
    }
}
