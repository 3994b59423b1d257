package unnamed;

import android.os.IInterface;

/**
 * Binder interface for adding and removing StatusCallbackBase callbacks. Registration also takes a string.
 */
public interface LocationCallbacks extends IInterface{
    void registerListener(String s, StatusCallbackBase callback);
    void removeListener(StatusCallbackBase callback);
}
