package unnamed;

// Stand-in for a Play services location internal: the receiving end of the location listener binder.
public abstract class CallbackStub extends BinderStub implements LocationListenerInterface {
    public CallbackStub() {
        super("com.google.android.gms.location.ILocationListener");
    }
}
