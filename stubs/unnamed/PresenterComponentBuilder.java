package unnamed;

// Stand-in for an internal of the ads SDK: the builder of the dependency-graph component that presents
// a loaded ad; the ad's presenter is not rebuilt, so its future is empty.
public class PresenterComponentBuilder {
    public RequestBundle requestBundleInput;
    public EventListenerRegistry eventListenerRegistry;
    public Navigator navigator;

    public Component build() {
        return new Component();
    }

    public static class Component {
        public Presenter presenter() {
            return new Presenter();
        }
    }

    public static class Presenter {
        public ListenableFuture<ActivityComponent> future() {
            return null;
        }
    }
}
