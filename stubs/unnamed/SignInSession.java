package unnamed;

/** Stand-in for a Play services internal (not rebuilt): the sign-in client an API client connects first. */
public class SignInSession {
    public void startSignIn() {
    }
}
