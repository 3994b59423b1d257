/*
 * When run, reports an invalid-ad-unit-id load error, with no further details, to the owner's
 * listener.
 */
package unnamed;

public final class AdUnitErrorRunnable implements Runnable {

    public final BaseFactory owner;

    public AdUnitErrorRunnable(BaseFactory baseFactory) {
        this.owner = baseFactory;
    }

    @Override
    public final void run() {
        this.owner.listener.onError(AdErrors.buildError(AdLoadStatus.INVALID_AD_UNIT_ID, null, null));
    }
}
