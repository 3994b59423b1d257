package unnamed;

import java.util.Collections;
import java.util.concurrent.Executor;

// Stand-in for an internal of the ads SDK: the rewarded ad loader: its current request component, executor and the app's load callback.
public class RewardedAdLoader {
    public final Holder loaderHolder = new Holder();
    public Executor executor;
    public ListenerProxy listenerProxy;
    public ListenerProxy listener;

    public Component createComponent(ClientStub request) {
        return new Component();
    }

    /** Keeps the request component of the load in progress. */
    public static class Holder {
        public AdLoader2 current;

        public AdLoader2 getCurrent() {
            return current;
        }
    }

    /** The app's rewarded load callback, told of the outcome (no app callback is reached here). */
    public static class ListenerProxy {
        public void reportFailure(ResponseInfoParcel error) {
        }

        public void reportSuccess() {
        }

        public void deliver(ResponseInfoParcel error) {
        }
    }

    /** A component built for a request: its adapter. */
    public static class Component {
        public final Adapter adapter = new Adapter();

        public Adapter getAdapter() {
            return adapter;
        }
    }

    /** The adapter's listener hub. */
    public static class Adapter {
        public final ListenerHub listenerHub = new ListenerHub();

        public ListenerHub getListenerHub() {
            return listenerHub;
        }
    }

    /** The listeners told of a failed load. */
    public static class ListenerHub {
        public final ListenerRegistry<ResultConsumer2> failureListeners = new ListenerRegistry<>(Collections.emptySet());
    }
}
