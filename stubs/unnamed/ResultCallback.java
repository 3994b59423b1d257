package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the callback of a delayed ad's result: once it is in, the listener starts. */
public class ResultCallback implements FutureCallback<Boolean> {
    public final DelayedAdLoader owner;

    public ResultCallback(DelayedAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Boolean result) {
        owner.listener.start();
    }

    @Override
    public void onFailure(Throwable thrown) {
        owner.listener.start();
    }
}
