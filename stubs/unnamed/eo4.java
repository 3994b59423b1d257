package unnamed;

// Stand-in for a Play services location internal: the receiving end of the device-orientation listener binder.
public abstract class eo4 extends BinderStub implements OrientationListener {
    public eo4() {
        super("com.google.android.gms.location.IDeviceOrientationListener");
    }
}
