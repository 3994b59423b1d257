package unnamed;

// Stand-in for an internal of the ads SDK: the dependency-graph module its ad factories belong to.
public class AdModule {
}
