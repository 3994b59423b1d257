/*
 * Runs an ad request and remembers the request component that served it, so that getRequest can
 * return it later. When the request carries a parcel, a new component is built from the factory
 * and the ad is loaded through that component's loader. Otherwise the request goes to the
 * delegate, and the delegate's component is copied. Both methods lock this instance, so getRequest
 * sees the component set by the last execute that finished.
 */
package unnamed;

import java.util.Objects;

import javax.annotation.concurrent.GuardedBy;

public final class CachingAdLoader<RequestComponentT extends RequestComponent<AdT>, AdT> implements RequestTransport {
    public final RequestTransport<RequestComponentT, AdT> delegate;
    @GuardedBy("this")
    public RequestComponentT requestComponent;

    public CachingAdLoader(RequestTransport<RequestComponentT, AdT> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final synchronized ListenableTask execute(AdRequestParams adRequest, RequestComponentFactory handlerFactory) {
        if (adRequest.requestParcel != null) {
            RequestComponentT component = (RequestComponentT) handlerFactory.createComponent(adRequest.params).build();
            this.requestComponent = component;
            AdResponse2 adLoader = component.getAdLoader();
            ContestEntryParcelable adRequestParcel2 = adRequest.requestParcel;
            Objects.requireNonNull(adLoader);
            return adLoader.loadAd(adLoader.transformRequest(Tasks.immediateFuture(adRequestParcel2)));
        }
        ListenableTask<AdT> task = this.delegate.execute(adRequest, handlerFactory);
        this.requestComponent = this.delegate.getRequest();
        return task;
    }

    @Override
    public final synchronized RequestComponentT getRequest() {
        return this.requestComponent;
    }
}
