package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the resolver of mediation adapters. */
public class AdapterResolver {
}
