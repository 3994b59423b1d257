package unnamed;

/**
 * Adds no members; everything it exposes comes from AudioProcessorProvider.
 */
public final class NoOpProvider implements AudioProcessorProvider {
}
