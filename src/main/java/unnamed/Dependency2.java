package unnamed;

/**
 * Something that is told when a node it depends on has been resolved.
 */
public interface Dependency2 {
    void update(Dependency2 dependency);
}
