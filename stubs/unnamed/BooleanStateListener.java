package unnamed;

// Stand-in for a library internal that the first commit's library copy StateListenerAdapter names.
/**
 * Told of a boolean state change (StateListenerAdapter).
 */
public interface BooleanStateListener {
    void onStateChanged(boolean value);
}
