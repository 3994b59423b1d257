/*
 * A shared Releasable whose release does nothing, for callers that need one but have nothing to
 * free.
 */
package unnamed;

public final class EmptyRunnable implements Releasable {
    public static final Releasable INSTANCE = new EmptyRunnable();

    @Override
    public final void release() {
    }
}
