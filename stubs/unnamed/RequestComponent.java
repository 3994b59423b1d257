package unnamed;

// Stand-in for an internal of the ads SDK: the component built for one ad request.
public interface RequestComponent<AdT> {
    AdResponse2 getResponse();

    AdRequestDelegate getDelegate();

    ChainableFuture<AdT> loadFuture();

    Object eventListener();

    Object result();
}
