package unnamed;

/** Stand-in for a Play services internal (not rebuilt): the options of the sign-in API. */
public class SignInOptions implements ApiClient2.ApiOptions {
}
