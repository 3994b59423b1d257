package unnamed;

// Stand-in for an internal of the ads SDK: the mobile prefetch source.
public class PrimarySource {
}
