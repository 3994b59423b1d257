/*
 * Lifecycle states, each carrying an integer code; UNKNOWN is -1.
 */
package unnamed;

public enum LifecycleState {
    UNKNOWN(-1),
    FOREGROUND(0),
    BACKGROUND(2);

    public int value;

    LifecycleState(int value) {
        this.value = value;
    }
}
