/*
 * Factory that fetches a context, an ad request delegate, settings, a clock and an ads initializer
 * from their providers on each get. It builds a new ContextDependentComponent from them. Nothing
 * is cached, so every call returns a fresh component.
 */
package unnamed;

import android.content.Context;

public final class ContextDependentProvider implements Provider3 {
    public final Provider6<Context> contextProvider;
    public final Provider6<AdRequestDelegate> requestDelegateProvider;
    public final Provider6<Clock2> clockProvider;
    public final Provider6<AdsInitializer> initializerProvider;
    public final Provider6<AppSettings> settingsProvider;

    /**
     * The parameter order is context, delegate, settings, clock, initializer, which differs from
     * the field declaration order, so callers must follow this signature.
     */
    public ContextDependentProvider(Provider6<Context> provider6, Provider6<AdRequestDelegate> provider62, Provider6<AppSettings> provider63, Provider6<Clock2> provider64, Provider6<AdsInitializer> provider65) {
        this.contextProvider = provider6;
        this.requestDelegateProvider = provider62;
        this.settingsProvider = provider63;
        this.clockProvider = provider64;
        this.initializerProvider = provider65;
    }

    public static ContextDependentProvider create(Provider6<Context> provider6, Provider6<AdRequestDelegate> provider62, Provider6<AppSettings> provider63, Provider6<Clock2> provider64, Provider6<AdsInitializer> provider65) {
        return new ContextDependentProvider(provider6, provider62, provider63, provider64, provider65);
    }

    @Override // unnamed.Provider3
    public final Object get() {
        // Providers are queried in the order of the component's constructor arguments.
        Context component = this.contextProvider.get();
        AdRequestDelegate component2 = this.requestDelegateProvider.get();
        AppSettings component3 = this.settingsProvider.get();
        Clock2 component4 = this.clockProvider.get();
        AdsInitializer component5 = this.initializerProvider.get();
        return new ContextDependentComponent(component, component2, component3, component4, component5);
    }
}
