package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the parameters a request transport executes: the request and, for a prefetched load, its parcel. */
public class AdRequestParams {
    public final AdRequestInterface config;
    public final AdRequestInterface params;
    public final ContestEntryParcelable parcel;
    public final ContestEntryParcelable requestParcel;

    public AdRequestParams(AdRequestInterface config, ContestEntryParcelable parcel) {
        this.config = config;
        this.params = config;
        this.parcel = parcel;
        this.requestParcel = parcel;
    }
}
