/*
 * Builds a new ParamsProvider on each get call from whatever its two providers return at that
 * moment, asking the name provider first and the helper provider second.
 */
package unnamed;

public final class ParamsProviderFactory implements Provider3 {

    public final Provider6<String> nameProvider;
    public final Provider6<Dependency> helperProvider;

    public ParamsProviderFactory(Provider6<String> nameProvider, Provider6<Dependency> helperProvider) {
        this.nameProvider = nameProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public final Object get() {
        return new ParamsProvider(nameProvider.get(), helperProvider.get());
    }
}
