package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): an ad request's parts (request, ad unit id, parcel, storage key). */
public class AdRequestDelegate {
    public AdRequest3 adRequest;
    public final Format format = new Format();
    public AdSlot2 adSlot;
    public AdRequest3 context;
    public String adUnitId;
    public IntegerParcelable integerParcelable;
    public String requestId;
    public String storage;

    public Object getConfig() {
        return null;
    }

    /** The ad format of the request, by its type number. */
    public static class Format {
        public int type;
    }
}
