/*
 * Forwards the suppressed throwable directly to the platform's Throwable.addSuppressed on the
 * given throwable.
 */
package unnamed;

public final class AddSuppressedStrategy extends ThrowableHandlerBase {
    @Override
    public final void addSuppressed(Throwable throwable, Throwable suppressed) {
        throwable.addSuppressed(suppressed);
    }
}
