/*
 * Future callback that destroys the AdBridge a successful future delivers and ignores failures.
 */
package unnamed;

public final class AdViewDestroyer implements FutureCallback {
    @Override
    public final void onFailure(Throwable th) {
    }

    @Override
    public final void onSuccess(Object success) {
        ((AdBridge) success).destroy();
    }
}
