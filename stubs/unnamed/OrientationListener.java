package unnamed;

import android.os.IInterface;

// Stand-in for a Play services location internal: the device-orientation listener binder interface.
public interface OrientationListener extends IInterface {
}
