package unnamed;

// Stand-in for an internal of the ads SDK: the dependency-graph module of the pause/resume observer.
public class ObserverModule {
}
