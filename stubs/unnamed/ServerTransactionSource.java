package unnamed;

/** Stand-in for the ads SDK's source of server transactions: loads one for a request. */
public interface ServerTransactionSource {
    ListenableFuture<ServerTransaction> load(AdRequestConfiguration config);
}
