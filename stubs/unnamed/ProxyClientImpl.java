package unnamed;

// Stand-in for a Play services sign-in internal (sign-in is not rebuilt): the auth proxy API's implementation.
public final class ProxyClientImpl implements ProxyClient {
}
