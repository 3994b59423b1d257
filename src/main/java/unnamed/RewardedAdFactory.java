/*
 * Builds the rewarded ad loader, chosen by a numeric flag in the app settings. When the flag is
 * positive, it has the logger load a rewarded pair and builds a prefetching loader from a caching
 * direct loader, a queued loader over the pair's request, the pair's loader, and the background
 * executor. Otherwise it returns a plain direct loader. All three providers are called before the
 * flag is checked.
 */
package unnamed;

import android.content.Context;

public final class RewardedAdFactory implements Provider3 {
    public final Provider6<Context> contextProvider;
    public final Provider6<NetworkClient> configProvider;
    public final Provider6<RequestLogger> loaderProvider;

    @Override
    public final Object get() {
        Object result;
        Context context = this.contextProvider.get();
        NetworkClient config = this.configProvider.get();
        RequestLogger loader = this.loaderProvider.get();
        // A flag of 0 or less selects the plain loader below.
        if(AppConfig.settings.flags.getValue(FlagKeys.rewardedFlag).intValue() > 0) {
            RxAdLoader adLoader = new RxAdLoader<>();
            AdLoaderPair pair = loader.load(AdType.Rewarded, context, config, new AdLoaderHolder<>(adLoader));
            CallbackExecutor executor;
            // The same background pool instance serves both the queued loader and the prefetch
            // factory.
            result = new PrefetchFactory<>(new CachingAdLoader<>(new DirectAdLoader<>()),
                    new QueuedAdLoader<>(pair.adRequest, executor = ThreadPools.backgroundPool), pair.adLoader, executor);
        }
        else {
            result = new DirectAdLoader<>();
        }

        return result;
    }

    public RewardedAdFactory(Provider6<Context> contextProvider, Provider6<NetworkClient> configProvider, Provider6<RequestLogger> loaderProvider) {
        super();
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.loaderProvider = loaderProvider;
    }
}
