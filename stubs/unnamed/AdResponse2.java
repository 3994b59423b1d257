package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): a pending ad response that loads from a request parcel. */
public class AdResponse2<T> {
    public Provider6<ListenableTask<ContestEntryParcelable>> source;
    public Object requestInfo;
    public Object errorContext;
    public NewCallback adEventDispatcher;
    /** The listeners told of this response's request events. */
    public final EventBus eventBus = new EventBus();

    public ListenableTask<T> load(Object parcel) {
        return null;
    }

    /** Renders the ad of a loaded server transaction; no ad is rendered here. */
    public ListenableTask<T> chain(Object transaction) {
        return Tasks.immediateFuture(null);
    }

    /** The same load, as the caching loader calls it. */
    public ListenableTask<T> loadAd(Object parcel) {
        return load(parcel);
    }

    /** The request the load takes, made from the parcel: here the parcel itself. */
    public Object transformRequest(Object parcel) {
        return parcel;
    }
}
