/*
 * Reports an invalid ad unit id to the presenter's listener as an error, passing null for both
 * extra arguments.
 */
package unnamed;

public final class InvalidAdUnitRunnable implements Runnable {
    public final AdPresenter presenter;

    public InvalidAdUnitRunnable(AdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        this.presenter.listener.onError(AdErrors.buildError(AdLoadStatus.INVALID_AD_UNIT_ID, null, null));
    }
}
