package unnamed;

// Stand-in for an internal of the ads SDK: the dependency-graph component of one ad session.
public class SessionComponent {
}
