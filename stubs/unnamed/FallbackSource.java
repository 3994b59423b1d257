package unnamed;

// Stand-in for an internal of the ads SDK: the web-view prefetch source.
public class FallbackSource {
}
