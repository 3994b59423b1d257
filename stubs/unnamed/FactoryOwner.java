package unnamed;

// Stand-in for a Flurry SDK internal (analytics, not rebuilt).
/**
 * What a ResultListFactory is made for; the factory keeps nothing of it.
 */
public interface FactoryOwner {
}
