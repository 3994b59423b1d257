package unnamed;

import java.util.concurrent.Callable;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the step that builds an ad request's parcel from its signals and token; with no ad server none is built. */
public class RequestParcelFunction implements Callable<ContestEntryParcelable> {
    public final SignalsRequestBuilder builder;
    public final ListenableTask signals;

    public RequestParcelFunction(SignalsRequestBuilder builder, ListenableTask signals) {
        this.builder = builder;
        this.signals = signals;
    }

    @Override
    public ContestEntryParcelable call() {
        return null;
    }
}
