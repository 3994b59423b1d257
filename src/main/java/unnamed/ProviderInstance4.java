package unnamed;

/**
 * What ProviderFactory4 provides; a new one each time.
 */
public final class ProviderInstance4 {
}
