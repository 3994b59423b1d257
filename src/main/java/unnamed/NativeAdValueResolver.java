/*
 * A catch function that turns a null input into an immediately failed future carrying an
 * internal-error NamedRequest. Any non-null input returns the task given at construction, whatever
 * the input's value.
 */
package unnamed;

public final class NativeAdValueResolver implements CatchFunction {
    public final ListenableTask source;

    public NativeAdValueResolver(ListenableTask source) {
        this.source = source;
    }

    @Override
    public ListenableTask apply(Object o) {
        if (o == null) {
            NamedRequest error = new NamedRequest(
                    AdLoadStatus.INTERNAL_ERROR, "Retrieve required value in native ad response failed.");
            return Tasks.immediateFailedFuture(error);
        }

        return source;
    }
}
