package unnamed;

public interface ResultListener5 extends oc {
    void deliver(pc host, mc.a state);
}
