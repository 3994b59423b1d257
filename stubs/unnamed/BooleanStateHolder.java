package unnamed;

// Stand-in for a library internal that the first commit's library copy StateListenerAdapter names.
/**
 * Has a boolean state and applies a state with applyState (StateListenerAdapter re-applies it on a
 * change).
 */
public abstract class BooleanStateHolder {
    public boolean state;

    public abstract void applyState(boolean state);
}
