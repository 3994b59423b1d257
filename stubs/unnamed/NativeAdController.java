package unnamed;

// Stand-in for an internal of the ads SDK: the controller of a native ad's views; it keeps none here.
public class NativeAdController {
    public void unregisterDelegate(NativeAdViewDelegateImpl delegate) {
    }
}
