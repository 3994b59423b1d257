package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the binder side of the ad loader builder (the same calls as AdServiceInterface, under the builder's names). */
public abstract class ClientBuilderBase {
    public abstract void addComponent(String str, Producer producer, ResultListener9 producerListener);

    public abstract void setResponseCallback(ResponseCallback responseCallback, AdSizeParcel adSize);

    public abstract void setObserver(Observer observer);

    public abstract void setEvents(Events events);

    public abstract void setMediaListener(MediaEventListener mediaEventListener);

    public abstract void setAppEventListener(AppEventListenerParcel appEvents);

    public abstract void setResultListener(ResultListener8 resultListener);

    public abstract void setInterceptor(Interceptor interceptor);

    public abstract void setSink(Sink sink);

    public abstract void setScope(Scope2 scope);

    public abstract void setAdEventListener(AdEventListener3 listener);

    public abstract AppConfig2 build();
}
