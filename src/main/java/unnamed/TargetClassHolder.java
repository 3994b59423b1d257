/*
 * Immutable holder for one Target subclass, set once at construction.
 */
package unnamed;

public final class TargetClassHolder {
    public final Class<? extends Target> targetClass;
    public TargetClassHolder(Class<? extends Target> targetClass) {
        this.targetClass = targetClass;
    }
}
