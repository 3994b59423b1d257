package unnamed;

// Stand-in for a library internal that the first commit's library copy KsFactoryProvider names.
/**
 * What KsFactoryProvider provides; a new one each time.
 */
public final class KsFactory {
}
