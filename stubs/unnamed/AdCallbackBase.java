package unnamed;

// Stand-in for an internal of the ads SDK: the binder stub of an ad-event listener; here the event is
// handed to onAdEvent directly.
public abstract class AdCallbackBase {
    public abstract void onAdEvent(AdEvent adEvent);
}
