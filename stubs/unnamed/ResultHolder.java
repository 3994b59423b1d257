package unnamed;

/** Stand-in for the Google Mobile Ads SDK's ad manager that holds the current loaded ad and its callback forwarder. */
public abstract class ResultHolder implements AdServiceInterface2 {
    public StorageValue currentResult;
    public RemoteCallbackForwarder dispatcher;
}
