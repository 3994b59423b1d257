package unnamed;

/** Stand-in for the Google Mobile Ads SDK's wrapper of a mediation adapter. */
public class MediationAdapterWrapper {
    public Object adapter;
}
