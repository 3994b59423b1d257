package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the loader of mediation adapters and their listeners. */
public class AdapterLoader<A, L> {
}
