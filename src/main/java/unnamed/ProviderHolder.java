/*
 * StatusListener that only keeps a reference to a StatusCallback2 delegate.
 */
package unnamed;

public final class ProviderHolder implements StatusListener {
    public final StatusCallback2 delegate;

    public ProviderHolder(StatusCallback2 delegate) {
        this.delegate = delegate;
    }
}
