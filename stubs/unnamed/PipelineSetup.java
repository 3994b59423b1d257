package unnamed;

/** Stand-in for an ads SDK listener kind that ad components hand out and the listener registry collects; no member of it is called. */
public interface PipelineSetup {
}
