package unnamed;

// Holder for an ad request delegate
public final class RequestHolder implements AdRequestInterface {
    public AdRequestDelegate target;

    public RequestHolder(RequestHolderAccessor accessor) {
    }

    public RequestHolder() {
    }
}
