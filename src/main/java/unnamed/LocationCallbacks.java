package unnamed;

import android.os.IInterface;

/**
 * Binder interface for adding and removing v74 callbacks. Registration also takes a string.
 */
public interface LocationCallbacks extends IInterface{
    void registerListener(String s, v74 callback);
    void removeListener(v74 callback);
}
