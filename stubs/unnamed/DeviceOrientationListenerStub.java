package unnamed;

// Stand-in for a Play services location internal: the receiving end of the device-orientation listener binder.
public abstract class DeviceOrientationListenerStub extends BinderStub implements OrientationListener {
    public DeviceOrientationListenerStub() {
        super("com.google.android.gms.location.IDeviceOrientationListener");
    }
}
