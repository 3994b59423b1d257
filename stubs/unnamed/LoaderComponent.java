package unnamed;

// Stand-in for an internal of the ads SDK: the dependency-graph component that loads an ad.
public class LoaderComponent {
}
