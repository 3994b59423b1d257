package unnamed;

/**
 * What KsFactoryProvider provides; a new one each time.
 */
public final class KsFactory {
}
