package unnamed;

// Stand-in for a Play services sign-in internal (sign-in is not rebuilt): the auth proxy API.
public interface ProxyClient {
}
