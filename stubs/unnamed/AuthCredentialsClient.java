package unnamed;

// Stand-in for a Play services sign-in internal (sign-in is not rebuilt): the credentials API's client.
public class AuthCredentialsClient implements ApiClient2.Client {
}
