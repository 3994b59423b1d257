/*
 * Pairs an ad load state with its task context as two immutable references.
 */
package unnamed;

public final class AdRequestPair<AdT extends AdObject> {
    public final AdLoadState<AdT> loader;
    public final TaskContext config;

    public AdRequestPair(AdLoadState<AdT> loader, TaskContext config) {
        this.loader = loader;
        this.config = config;
    }
}
