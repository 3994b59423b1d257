/*
 * A provider that builds a new FragmentScopeFactory on every get call from four injected
 * providers. Each provider is asked for its value at call time, in this order: app component, HTTP
 * call factory, settings store, event listener registry. The results go to the
 * FragmentScopeFactory constructor in that same order.
 */
package unnamed;

public final class ServiceFactory22 implements Provider3 {
    public final Provider6<AppComponent2> appClientContextProvider;
    public final Provider6<EventListenerRegistry> clearcutProvider;
    public final Provider6<HttpClients.ComponentBuilderFactory> httpCallFactoryProvider;
    public final Provider6<SettingsHolder2> storeProvider;

    /**
     * The fields are declared in a different order from these parameters, but each is assigned
     * from its same-named parameter, so callers must pass the providers in this parameter order.
     */
    public ServiceFactory22(Provider6<AppComponent2> appClientContextProvider, Provider6<HttpClients.ComponentBuilderFactory> httpCallFactoryProvider, Provider6<SettingsHolder2> storeProvider, Provider6<EventListenerRegistry> clearcutProvider) {
        this.appClientContextProvider = appClientContextProvider;
        this.httpCallFactoryProvider = httpCallFactoryProvider;
        this.storeProvider = storeProvider;
        this.clearcutProvider = clearcutProvider;
    }

    @Override
    public final Object get() {
        AppComponent2 appComponent2 = this.appClientContextProvider.get();
        HttpClients.ComponentBuilderFactory componentBuilderFactory = this.httpCallFactoryProvider.get();
        SettingsHolder2 settingsHolder2 = this.storeProvider.get();
        EventListenerRegistry eventListenerRegistry = this.clearcutProvider.get();
        return new FragmentScopeFactory(appComponent2, componentBuilderFactory, settingsHolder2, eventListenerRegistry);
    }
}
