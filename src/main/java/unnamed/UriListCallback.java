package unnamed;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * An {@link IInterface} that provides callbacks for calls which return a list of {@link Uri}s.
 */
public interface UriListCallback extends IInterface {
    void onUrisReceived(List<Uri> uris) throws RemoteException;

    /**
     * Failure callback. It receives an error code instead of a list of URIs.
     */
    void onError(String errorCode) throws RemoteException;
}
