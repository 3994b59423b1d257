package unnamed;

/** Stand-in for an ads SDK internal (not rebuilt): the shared session value and whether it is in use. */
public class SharedState {
    public final Object lock = new Object();
    public String value;

    public boolean isEnabled() {
        return false;
    }
}
