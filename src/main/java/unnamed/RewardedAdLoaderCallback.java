/*
 * Receives the outcome of a rewarded ad load and reports it while holding the loader's lock. On
 * failure it builds error info, using the current ad loader's request info when there is one. It
 * dispatches that info to the loader's listeners or, with no loader, to the listener proxy and a
 * new component's failure listeners, then logs it and tells signals the load failed. On success it
 * hands the session to signals and reports success through the listener proxy. A rewarded-callback
 * flag adds extra deliveries on the executor.
 */
package unnamed;

public final class RewardedAdLoaderCallback
    implements FutureCallback
{
    public final ClientStub scheduler;
    public final SessionListener2 signals;
    public final RewardedAdLoader loader;

    @Override
    public final void onFailure(final Throwable t) {
        // Read once before locking, so the same loader feeds both the error info and the dispatch.
        final AdLoader2 adLoader2 = this.loader.loaderHolder.getCurrent();
        ResponseInfoParcel info;

        if (adLoader2 == null)
            info = ParcelUtils2.buildErrorInfo(t, null);
        else
            info = ParcelUtils2.buildErrorInfo(t, adLoader2.getConfig().requestInfo);

        synchronized (this.loader)
        {
            if (adLoader2 != null)
            {
                adLoader2.getListeners().dispatch(new FailureNotifier(info));
                if (AdClientRegistry.instance.flagReader.getValue(FlagKeys.rewardedCallbackFlag).booleanValue())
                {
                    this.loader.executor.execute(new DeliverMessageTask(this, info));
                }
            }

            else
            {
                this.loader.listenerProxy.reportFailure(info);

                this.loader
                    .createComponent(this.scheduler)
                    .getAdapter()
                    .getListenerHub()
                    .failureListeners
                    .dispatch(ResultConsumer2::notifyListener);
            }

            ErrorLogger
            .logError(
                info.versionCode,
                t,
                "RewardedAdLoader.onFailure"
            );

            this.signals.onLoadFailed();
        }
    }

    @Override
    public final void onSuccess
    (
        final Object result
    )
    {
        final Session session = (Session) result;
        synchronized (this.loader)
        {
            if (AdClientRegistry.instance.flagReader.getValue(FlagKeys.rewardedCallbackFlag).booleanValue())
            {
                // With the flag on, the listener proxy becomes the session's rewarded listener
                // before signals sees the session.
                session
                    .response
                    .listeners
                    .componentOwner
                    .rewardedListener = this.loader.listenerProxy;
            }

            this.signals.onLoaded(session);

            if (AdClientRegistry.instance.flagReader.getValue(FlagKeys.rewardedCallbackFlag).booleanValue())
            {
                this.loader.executor.execute(new DeliverSuccessTask(this));
            }

            this.loader.listenerProxy.reportSuccess();
        }
    }

    public RewardedAdLoaderCallback
    (
        final RewardedAdLoader loader,
        final SessionListener2 signals,
        final ClientStub scheduler
    ) {
        this.loader = loader;
        this.signals = signals;
        this.scheduler = scheduler;
    }
}
