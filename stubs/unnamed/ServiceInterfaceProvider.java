package unnamed;

import android.os.IInterface;

// Stand-in for a Play services location internal: gives a connected client's service interface.
public interface ServiceInterfaceProvider<T extends IInterface> {
    // Checks that the client is connected.
    void checkConnected();

    // The service interface.
    T getService();
}
