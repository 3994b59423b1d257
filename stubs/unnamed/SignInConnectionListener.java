package unnamed;

// Stand-in for a Play services sign-in internal: told when a client's sign-in step is done.
public interface SignInConnectionListener {
    void onComplete();
}
