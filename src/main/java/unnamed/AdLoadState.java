package unnamed;

public final class AdLoadState<AdT extends AdObject> {

    public AdRequestConfig adRequest;

    public AdResponse2<AdT> adLoader;

    public AdT ad;

    public long loadTime;
}
