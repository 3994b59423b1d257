package unnamed;

// Stand-in for an internal of the ads SDK: a listener its graph registers with an executor.
public class ExecutorTarget {
}
