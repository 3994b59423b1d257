/*
 * Runnable that sends an invalid-ad-unit-id error, built with no extra details, to the request's
 * failure listener.
 */
package unnamed;

public final class InvalidUnitNotifier implements Runnable {
    public final AdUnitRequest request;

    public InvalidUnitNotifier(AdUnitRequest request) {
        this.request = request;
    }

    @Override
    public final void run() {
        this.request.callbacks.listener.onFailure(AdErrors.buildError(AdLoadStatus.INVALID_AD_UNIT_ID, null, null));
    }
}
