package unnamed;

import android.os.IInterface;

// Stand-in for a Play services location internal: gives a connected client's service interface.
public interface ha4<T extends IInterface> {
    // Checks that the client is connected.
    void a();

    // The service interface.
    T b();
}
