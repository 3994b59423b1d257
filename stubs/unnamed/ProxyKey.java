package unnamed;

// Stand-in for a Play services sign-in internal (sign-in is not rebuilt): the auth proxy API's client.
public class ProxyKey implements ApiClient2.Client {
}
