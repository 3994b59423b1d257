package unnamed;

/** Stand-in for the ads SDK's source of server transactions that its shrunk code names ob2: loads one for a request. */
public interface ob2 {
    ListenableFuture<fz2> a(wz0 config);
}
