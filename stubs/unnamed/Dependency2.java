package unnamed;

// Stand-in for a ConstraintLayout solver internal, rebuilt from what the first commit's solver copies call.
/**
 * Something that is told when a node it depends on has been resolved.
 */
public interface Dependency2 {
    void update(Dependency2 dependency);
}
