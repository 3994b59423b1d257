package unnamed;

// Stand-in for an internal of the ads SDK: the component built for one ad request.
public interface RequestComponent<AdT> {
    AdResponse2 getResponse();

    /** The same response, as the caching loader asks for it. */
    default AdResponse2 getAdLoader() {
        return getResponse();
    }

    AdRequestDelegate getDelegate();

    ChainableFuture<AdT> loadFuture();

    Object eventListener();

    Object result();
}
