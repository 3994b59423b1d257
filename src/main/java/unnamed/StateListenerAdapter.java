/*
 * Forwards state changes to its owner, but reapplies the state the owner already stores instead of
 * the value passed in.
 */
package unnamed;

public final class StateListenerAdapter implements BooleanStateListener {
    public final BooleanStateHolder owner;

    public StateListenerAdapter(BooleanStateHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(boolean value) {
        this.owner.applyState(this.owner.state);
    }
}
