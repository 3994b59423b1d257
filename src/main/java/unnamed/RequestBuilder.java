/*
 * Collects the settings for one ad request before it is built. Setters put listeners and producers
 * into builderState and request-level values into requestParams. build() then wraps builderState
 * in RequestComponents and records a feature code for each listener present, plus one if any
 * producer was added. It also lists the producer keys as keywords and supplies a default ad size.
 * Both holders are created once per builder, so values set earlier carry into build().
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class RequestBuilder extends ClientBuilderBase {
    public final AppComponent2 appComponent;
    public final RequestParams requestParams = new RequestParams();
    public final ComponentRegistry builderState = new ComponentRegistry();
    public final Context context;

    public AdEventListener3 adEventListener;

    /**
     * The ad unit id goes straight into requestParams; the context is kept only to pass on to the
     * built request.
     */
    public RequestBuilder(AppComponent2 appComponent, Context context, String adUnitId) {
        this.appComponent = appComponent;
        requestParams.adUnitId = adUnitId;
        this.context = context;
    }

    @Override
    public final void addComponent(String str, Producer producer, ResultListener9 producerListener) {
        // Both maps use the same key, so a producer and its listener stay paired, and build()
        // later lists these keys as keywords.
        builderState.producers.put(str, producer);
        builderState.producerListeners.put(str, producerListener);
    }

    @Override
    public final void setResponseCallback(ResponseCallback responseCallback, AdSizeParcel adSize) {
        builderState.responseCallback = responseCallback;
        requestParams.adSize = adSize;
    }

    @Override
    public final void setObserver(Observer observer) {
        builderState.observer = observer;
    }

    @Override
    public final void setEvents(Events events) {
        builderState.events = events;
    }

    @Override
    public final void setMediaListener(MediaEventListener mediaEventListener) {
        builderState.mediaListener = mediaEventListener;
    }

    @Override
    public final void setAppEventListener(AppEventListenerParcel appEvents) {
        requestParams.appEventListener = appEvents;
        // A null listener is stored as null, but the two values copied from an earlier non-null
        // listener are left in place.
        if (appEvents != null) {
            requestParams.appEventPrimaryValue = appEvents.enabled;
            requestParams.appEventSecondaryValue = appEvents.listener;
        }
    }

    @Override
    public final void setResultListener(ResultListener8 resultListener) {
        builderState.resultListener = resultListener;
    }

    @Override
    public final void setInterceptor(Interceptor interceptor) {
        requestParams.interceptor = interceptor;
    }

    @Override
    public final void setSink(Sink sink) {
        requestParams.sink = sink;
    }

    @Override
    public final void setScope(Scope2 scope) {
        requestParams.scope = scope;
        // Setting a scope also replaces the options with a fixed flag set, discarding any options
        // set before.
        requestParams.options = new Options(false, true, false);
    }

    @Override
    public final void setAdEventListener(AdEventListener3 listener) {
        adEventListener = listener;
    }

    @Override
    public final AppConfig2 build() {
        RequestComponents requestComponents = new RequestComponents(builderState, null);
        ArrayList<String> features = new ArrayList<>();
        // Each check adds one code string in a fixed order: observer, media listener, result
        // listener, any producer, events. For example, with only an observer and two producers
        // set, features becomes ["6", "3"].
        if (requestComponents.observer != null) {
            features.add(Integer.toString(6));
        }
        if (requestComponents.mediaListener != null) {
            features.add(Integer.toString(1));
        }
        if (requestComponents.resultListener != null) {
            features.add(Integer.toString(2));
        }
        if (requestComponents.producers.size() > 0) {
            features.add(Integer.toString(3));
        }
        if (requestComponents.events != null) {
            features.add(Integer.toString(7));
        }
        requestParams.features = features;

        // Keys are read by index in the producer map's own order, so two producers "a" and "b"
        // give keywords ["a", "b"] in that order.
        ArrayList<String> keywords = new ArrayList<>(requestComponents.producers.size());
        for (int i = 0; i < requestComponents.producers.size(); i++) {
            keywords.add(requestComponents.producers.keyAt(i));
        }
        requestParams.keywords = keywords;

        // An ad size left unset, by setResponseCallback not being called or being passed null,
        // becomes a default AdSizeParcel, so the built request always has one.
        if (requestParams.adSize == null) {
            requestParams.adSize = new AdSizeParcel();
        }

        return new ConfiguredRequest(context, appComponent, requestParams, requestComponents, adEventListener);
    }
}
