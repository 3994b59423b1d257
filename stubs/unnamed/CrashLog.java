package unnamed;

import java.io.File;

/** Stand-in for the Facebook SDK's stored instrument report (the SDK is not rebuilt): read from nothing, so never valid. */
public final class CrashLog {
    public final String target;

    public CrashLog(File file, Object unused) {
        this.target = file.getName();
    }

    public boolean isValid() {
        return false;
    }
}
