package unnamed;

import android.content.pm.PackageManager;

import java.io.IOException;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): a deferred config load: the loader and what it loads. */
public class ConfigLoadTask {
    public Loader loader;
    public Object target;

    /** Loads the config of a target. */
    public interface Loader {
        Object load(Object target) throws PackageManager.NameNotFoundException, IOException, ErrorCodeException;
    }
}
