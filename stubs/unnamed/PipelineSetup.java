package unnamed;

/** Stand-in for an ads SDK listener kind that ad components hand out and the listener registry collects; events posted to it go nowhere. */
public interface PipelineSetup {
    default void post(Object event) {
    }
}
