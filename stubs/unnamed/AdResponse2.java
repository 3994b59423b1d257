package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): a pending ad response that loads from a request parcel. */
public class AdResponse2<T> {
    public Provider6<ListenableTask<ContestEntryParcelable>> source;

    public ListenableTask<T> load(ListenableTask<ContestEntryParcelable> parcel) {
        return null;
    }
}
