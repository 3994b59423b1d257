package unnamed;

// Stand-in for a library internal that the first commit's library copy ProviderFactory4 names.
/**
 * What ProviderFactory4 provides; a new one each time.
 */
public final class ProviderInstance4 {
}
