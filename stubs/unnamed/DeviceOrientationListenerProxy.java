package unnamed;

import android.os.IBinder;

// Stand-in for a Play services location internal: the device-orientation listener of another process.
public final class DeviceOrientationListenerProxy extends RemoteProxy2 implements OrientationListener {
    public DeviceOrientationListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.location.IDeviceOrientationListener");
    }
}
