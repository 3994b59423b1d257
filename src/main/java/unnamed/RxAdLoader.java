/*
 * Builds a request component from the ad request's config, keeps it for getRequest and returns a
 * future that loads the ad response and then runs FirstPartyRendererCheck. The input comes from
 * the request's parcel as an already completed future when a parcel is present, and from the
 * response's own source otherwise. Any Throwable from the chain is routed to LoadFailureHandler,
 * which shares loadState with the check.
 */
package unnamed;

import java.util.Objects;

public final class RxAdLoader<R extends RequestComponent<AdT>, AdT extends AdObject> implements RequestTransport {
    /**
     * Every execute call overwrites this, so getRequest returns the component from the latest
     * request.
     */
    public R adapter;

    @Override
    public final ListenableTask execute(AdRequestParams adRequest, RequestComponentFactory requestComponentFactory) {
        RequestHandle ep = requestComponentFactory.createComponent(adRequest.config);
        ep.setParams(new DefaultRequestParams());
        final AdResponse2 response = (this.adapter = (R) ep.build()).getResponse();
        final AdLoadState loadState = new AdLoadState<>();
        ContestEntryParcelable parcel = adRequest.parcel;
        ListenableTask task;
        if (parcel != null) {
            Objects.requireNonNull(response);
            task = response.load(Tasks.immediateFuture(parcel));
        } else {
            task = response.load(response.source.get());
        }
        ChainableFuture fluentTask = ChainableFuture.from(task);
        FirstPartyRendererCheck check = new FirstPartyRendererCheck(this, loadState, response);
        DirectExecutor executor = DirectExecutor.INSTANCE;
        ChainableFuture transformed = fluentTask.transformAsync(check, executor);
        LoadFailureHandler failureHandler = new LoadFailureHandler(loadState);
        CatchingFuture2 result = new CatchingFuture2<>(transformed, Throwable.class, failureHandler);
        // Registers the catching future to run once the transformed future completes. Its result
        // is then either the check's outcome or the handler's result for a failure.
        transformed.addListener(result, Tasks.propagatingExecutor(executor, result));
        return result;
    }

    @Override
    public final Object getRequest() {
        return this.adapter;
    }
}
