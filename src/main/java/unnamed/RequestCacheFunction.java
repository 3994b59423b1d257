package unnamed;

/**
 * Fallback step: whatever the failure was, it loads the same request with the same count again
 * through the owner's provider.
 */
public final class RequestCacheFunction implements Function {
    public final ComponentHolder owner;
    public final AdRequestParcel2 request;
    public final int count;

    public RequestCacheFunction(ComponentHolder owner, AdRequestParcel2 request, int count) {
        this.owner = owner;
        this.request = request;
        this.count = count;
    }

    @Override
    public final ListenableTask apply(Object error) {
        // Input that is not a Throwable fails here with ClassCastException.
        Throwable throwable = (Throwable) error;
        return owner.provider.get().load(request, count);
    }
}
