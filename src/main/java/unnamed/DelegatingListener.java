/*
 * Listener3 implementation that only keeps the given Handler2 in a public final field.
 */
package unnamed;

public final class DelegatingListener implements Listener3 {
    public final Handler2 delegate;

    public DelegatingListener(Handler2 delegate) {
        this.delegate = delegate;
    }
}
