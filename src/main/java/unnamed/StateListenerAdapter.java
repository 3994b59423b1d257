package unnamed;

public final class StateListenerAdapter implements md1 {
    public final b81 owner;

    public StateListenerAdapter(b81 owner) {
        this.owner = owner;
    }

    @Override
    public final void a(boolean value) {
        this.owner.a(this.owner.c);
    }
}
