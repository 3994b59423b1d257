/*
 * Fallback for a failed task. Whatever the error, it reloads the same request with the same count
 * through the loader from the owner's provider.
 */
package unnamed;

public final class RequestCacheFunction implements CatchFunction {
    public final ComponentHolder owner;
    public final ContestEntryParcelable request;
    public final int count;

    public RequestCacheFunction(ComponentHolder owner, ContestEntryParcelable request, int count) {
        this.owner = owner;
        this.request = request;
        this.count = count;
    }

    @Override
    public final ListenableTask apply(Object error) {
        Throwable throwable = (Throwable) error;
        return owner.provider.get().load(request, count);
    }
}
