/*
 * Starts ad loads for a mediation adapter in two ways. createRequest builds a request component
 * from the config pair, ad config and adapter name. It hooks that component's load completion to
 * the adapter, hands its event listener to the holder's listener, and returns the component's
 * result. performRequest calls the adapter's delegate directly and picks between a plain load and
 * a load with extra parameters from the configured major version. Any throwable from the delegate
 * becomes a WrappedException.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class MessageSender implements MediationHandler {
    public final Context context;
    public final AppSettings config;
    public final RequestComponentFactory requestFactory;
    public final Executor executor;

    public MessageSender(Context context, AppSettings config, RequestComponentFactory requestFactory, Executor executor) {
        this.context = context;
        this.config = config;
        this.requestFactory = requestFactory;
        this.executor = executor;
    }

    @Override
    public final Object createRequest(ConfigPair config, AdConfig2 adConfig, InitializerHolder initializerHolder) {
        // The component's listener module wraps an InterstitialPresenter over the same holder, so
        // its events go back to this holder.
        RequestComponent oneOffResponseAllocator = requestFactory.create(new RequestParams(config, adConfig, initializerHolder.adapterName), new AdListenerModule(new InterstitialPresenter(initializerHolder)));
        // Completion runs AdapterCompletionTask on the injected executor. holder.adapter must be
        // an InitializerImpl or this cast throws.
        oneOffResponseAllocator.loadFuture().addCallback(new AdapterCompletionTask((InitializerImpl) initializerHolder.adapter), executor);

        ((AdCallbackSink) initializerHolder.listener).setEventListener(oneOffResponseAllocator.eventListener());
        // The event listener is set on the holder's listener before the result is returned, so
        // events from the component have somewhere to go.
        return oneOffResponseAllocator.result();
    }

    @Override
    public final void performRequest(ConfigPair pair, AdConfig2 adConfig, InitializerHolder holder) throws WrappedException {
        int i = config.majorVersion;
        // max is never below 4100000, so i < max holds exactly when majorVersion is under
        // 4100000; 4099999 takes the first branch, 4100000 the second.
        int max = Math.max(4100000, i);
        InitializerImpl initializerHolder;
        // Versions below 4100000 call loadAd with server parameters only. Newer versions also pass
        // extraParams serialized as JSON.
        if (i < max) {
            initializerHolder = (InitializerImpl) holder.adapter;
            Context context = this.context;
            AdRequest3 adRequest = pair.primary.delegate.adRequest;
            String serverParams = adConfig.serverParams.toString();

            MediationAdListener listener = (MediationAdListener) holder.listener;
            // The null check sits outside the try, so a null adapter throws NullPointerException
            // itself rather than a WrappedException.
            Objects.requireNonNull(initializerHolder);
            try {
                initializerHolder.delegate.loadAd(new ObjectWrapper2<>(context), adRequest, serverParams, listener);
            } catch (Throwable th) {
                // Every Throwable from the delegate, errors included, is rethrown as the
                // WrappedException this method declares.
                throw new WrappedException(th);
            }
        } else {
            initializerHolder = (InitializerImpl) holder.adapter;
            Context context = this.context;
            AdRequest3 adRequest = pair.primary.delegate.adRequest;
            String serverParams = adConfig.serverParams.toString();
            // Extra parameters are turned into JSON only on this branch; the older branch never
            // reads them.
            String extraParams = JsonHelper.toJson(adConfig.extraParams);
            MediationAdListener listener = (MediationAdListener) holder.listener;
            Objects.requireNonNull(initializerHolder);
            try {
                initializerHolder.delegate.loadAdWithExtras(new ObjectWrapper2<>(context), adRequest, serverParams, extraParams, listener);
            } catch (Throwable th) {
                throw new WrappedException(th);
            }
        }
    }
}
