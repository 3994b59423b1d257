package unnamed;

/** Stand-in for a Play services internal (not rebuilt): the options of the email sign-in API. */
public class EmailSignInOptions implements ApiClient2.ApiOptions {
}
