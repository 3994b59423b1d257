package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): a pending ad response that loads from a request parcel. */
public class AdResponse2<T> {
    public Provider6<ListenableTask<ContestEntryParcelable>> source;
    public Object requestInfo;
    public Object errorContext;
    public NewCallback adEventDispatcher;

    public ListenableTask<T> load(ListenableTask<ContestEntryParcelable> parcel) {
        return null;
    }
}
