package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): a load through the remote client API, locally, or with a fallback when neither is there. */
public abstract class AdLoaderBase {
    public abstract Object doLoad(BannerService service);

    public abstract Object load();

    public abstract Object fallback();
}
