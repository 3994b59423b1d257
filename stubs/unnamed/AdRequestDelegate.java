package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the request a built component hands back (request, ad unit id, parcel). */
public class AdRequestDelegate {
    public AdRequest3 adRequest;
    public String adUnitId;
    public IntegerParcelable integerParcelable;
}
