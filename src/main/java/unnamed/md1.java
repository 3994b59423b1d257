package unnamed;

/**
 * Told of a boolean state change (StateListenerAdapter).
 */
public interface md1 {
    void a(boolean value);
}
