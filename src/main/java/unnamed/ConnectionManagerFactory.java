/*
 * Factory that builds a new ConnectionManager on every get call from five providers. Each provider
 * is resolved at that moment, in the order the constructor takes them: app component, context,
 * string, request factory and callback forwarder.
 */
package unnamed;

import android.content.Context;

public final class ConnectionManagerFactory implements Provider3 {
    public final Provider6<AppComponent2> appComponentProvider;
    public final Provider6<Context> contextProvider;
    public final Provider6<String> stringProvider;
    public final Provider6<MobileAdsRequestFactory> requestFactoryProvider;
    public final Provider6<RemoteCallbackForwarder> callbackForwarderProvider;

    public ConnectionManagerFactory(Provider6<AppComponent2> provider6, Provider6<Context> provider62, Provider6<String> provider63, Provider6<MobileAdsRequestFactory> provider64, Provider6<RemoteCallbackForwarder> provider65) {
        this.appComponentProvider = provider6;
        this.contextProvider = provider62;
        this.stringProvider = provider63;
        this.requestFactoryProvider = provider64;
        this.callbackForwarderProvider = provider65;
    }

    @Override
    public final Object get() {
        // Nothing is cached, so each call queries all five providers again and returns a distinct
        // manager.
        return new ConnectionManager(this.appComponentProvider.get(), this.contextProvider.get(), this.stringProvider.get(), this.requestFactoryProvider.get(), this.callbackForwarderProvider.get());
    }
}
