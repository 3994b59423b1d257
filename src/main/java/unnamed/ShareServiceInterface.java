package unnamed;

import android.os.IInterface;

/**
 * Binder interface reporting info, version, and whether a given handle is supported.
 */
public interface ShareServiceInterface extends IInterface {
    ObjectWrapper getInfo();

    boolean isSupported(ObjectWrapper objectHandle);

    String getVersion();
}
