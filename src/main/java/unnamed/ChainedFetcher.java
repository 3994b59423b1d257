/*
 * Continuation step that, when applied to a prior result, starts a fresh fetch of the stored
 * request and chains the next function onto it. The incoming value is cast but otherwise ignored.
 * The returned task completes with whatever the next function produces, run on the stage's
 * executor.
 */
package unnamed;

import java.util.Objects;

public final class ChainedFetcher implements CatchFunction {
    public final StepFetcher fetcher;
    public final ContestEntryParcelable request;
    public final CatchFunction next;
    public final TimeoutConfig2 stage;

    public ChainedFetcher(TimeoutConfig2 refreshFetcher_, StepFetcher baseFetcher, ContestEntryParcelable request, CatchFunction container) {
        this.stage = refreshFetcher_;
        this.fetcher = baseFetcher;
        this.request = request;
        this.next = container;
    }

    @Override
    public final ListenableTask apply(Object obj) {
        TimeoutConfig2 refreshFetcher = this.stage;
        StepFetcher baseFetcher = this.fetcher;
        ContestEntryParcelable request = this.request;
        CatchFunction container = this.next;
        ResponseContainer failureResponse = (ResponseContainer) obj;
        Objects.requireNonNull(refreshFetcher);
        return Tasks.transformAsync(baseFetcher.fetch(request), container, refreshFetcher.executor);
    }
}
