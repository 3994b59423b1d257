package unnamed;

/**
 * What a ResultListFactory is made for; the factory keeps nothing of it.
 */
public interface FactoryOwner {
}
