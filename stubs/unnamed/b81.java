package unnamed;

// Stand-in for a library internal that the first commit's library copy StateListenerAdapter names.
/**
 * Has a boolean state c and applies a state with a (StateListenerAdapter re-applies c on a
 * change).
 */
public abstract class b81 {
    public boolean c;

    public abstract void a(boolean state);
}
