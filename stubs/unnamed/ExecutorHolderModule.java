package unnamed;

// Stand-in for an internal of the ads SDK: the dependency-graph module of an executor-bound listener.
public class ExecutorHolderModule {
}
