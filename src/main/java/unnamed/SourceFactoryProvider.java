/*
 * Each get call reads a fresh value from preferences through factory, using source's current
 * instance; nothing is cached.
 */
package unnamed;

public final class SourceFactoryProvider implements Provider3 {
    public final SourceHolder source;
    public final Preference factory;

    public SourceFactoryProvider(SourceHolder holder, Preference preference) {
        source = holder;
        factory = preference;
    }

    @Override
    public final Object get() {
        return factory.readFromPreferences(source.instance);
    }
}
