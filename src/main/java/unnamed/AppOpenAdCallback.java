/*
 * Completes an app-open ad load. On failure it turns the throwable into a load error, clears the
 * loader's pending request, and notifies either the current ad's dispatcher or the remote callback
 * forwarder. On success it clears the request and passes the ad object to the listener. Both paths
 * hold the loader's lock, so other code synchronized on the same loader sees the cleared request
 * and the listener call together.
 */
package unnamed;

public final class AppOpenAdCallback implements FutureCallback {
    public final RequestFactoryBase loader;
    public final Subscriber listener;
    public final RequestHolder adFactory;

    public AppOpenAdCallback(RequestFactoryBase RequestFactoryBase, Subscriber Subscriber, RequestHolder
            RequestHolder) {
        this.loader = RequestFactoryBase;
        this.listener = Subscriber;
        this.adFactory = RequestHolder;
    }

    @Override
    public final void onFailure(final Throwable throwable) {
        // When a current ad exists, the error context comes from that ad's config; with no current
        // ad, null is passed instead.
        AppOpenAdLoader appOpenAd = (AppOpenAdLoader) this.loader.currentAd.get();
        ResponseInfoParcel loadAdError = appOpenAd == null
                ? Logger2.toLoadError(throwable, null)
                : Logger2.toLoadError(throwable, appOpenAd.getConfig().errorContext);

        synchronized (this.loader) {
            this.loader.pendingRequest = null;

            if (appOpenAd != null) {
                appOpenAd.getLoadDispatcher().dispatch(new LoadErrorEvent(loadAdError));

                Preference<Boolean> async = FlagKeys.appOpenCallbackFlag;
                if (AdServiceLocator.instance.flags.getValue(async).booleanValue()) {
                    // A forwarding task is queued on the loader's executor, in addition to the
                    // dispatcher call above, only when the flag is on.
                    this.loader.executor.execute(new ForwardingRunnable(this, loadAdError));
                }
            } else {
                this.loader.callbackForwarder.onLoadFailed(loadAdError);

                // With no current ad, a fresh ad is built from the stored request holder, and its
                // event dispatcher fires onLoadFailure.
                AppOpenAdLoader internalAd = (AppOpenAdLoader) this.loader.newAdBuilder(this.adFactory).build();
                internalAd.getConfig().adEventDispatcher.dispatch(LoadFailureListener::onLoadFailure);
            }

            Tasks.logFailure(loadAdError.versionCode, throwable, "AppOpenAdLoader.onFailure");
            // On both failure paths the listener's onError runs last, after the failure is logged.
            this.listener.onError();
        }
    }

    @Override
    public final void onSuccess(final Object ad) {
        AdObject appOpenAd = (AdObject) ad;

        synchronized (this.loader) {
            this.loader.pendingRequest = null;
            Preference<Boolean> async = FlagKeys.appOpenCallbackFlag;

            if (AdServiceLocator.instance.flags.getValue(async).booleanValue()) {
                ComponentHolder2 internalAd = appOpenAd.components.holder;
                RemoteCallbackForwarder client = this.loader.callbackForwarder;

                AdEventForwarder componentHolder = internalAd.componentOwner;
                // With the flag on, the ad's component owner gets the loader's callback forwarder
                // as its splash listener before the result is delivered.
                componentHolder.splashListener = client;
            }

            this.listener.onResult(appOpenAd);
        }
    }
}
