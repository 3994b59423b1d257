/*
 * Each get starts a GENERATE_SIGNALS task. A single step is fed the builder's request parcel and
 * then passed to the handler. The chain is bounded by a timeout in seconds read from the flag
 * registry and executed at once, and the result of execute is returned unchanged.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class SignalsProvider implements Provider3 {
    public final Provider6<AdTaskRunner> clientProvider;
    public final Provider6<TimeoutAwareRequestHandler> configProvider;
    public final Provider6<SignalsRequestBuilder> tokenProvider;

    public SignalsProvider(Provider6<AdTaskRunner> provider6, Provider6<TimeoutAwareRequestHandler> provider62, Provider6<SignalsRequestBuilder> provider63) {
        this.clientProvider = provider6;
        this.configProvider = provider62;
        this.tokenProvider = provider63;
    }

    @Override // unnamed.Provider3
    public final Object get() {
        AdTaskRunner singleRequestTask = this.clientProvider.get();
        TimeoutAwareRequestHandler config = this.configProvider.get();
        SignalsRequestBuilder tokenManager = this.tokenProvider.get();
        Preference<Integer> intKey = FlagKeys.signalsTimeoutSeconds;
        // The timeout flag is read on every call, so a changed value applies from the next request
        // on.
        return singleRequestTask.single(ShapeLabel.GENERATE_SIGNALS, tokenManager.buildRequestParcel()).then(config).withTimeout(AppConfig.instance.flagRegistry.get(intKey).intValue(), TimeUnit.SECONDS).execute();
    }
}
