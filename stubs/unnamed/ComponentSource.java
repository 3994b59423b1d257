package unnamed;

// Stand-in for an internal of the ads SDK: the component that a bridged component wraps.
public class ComponentSource {
}
