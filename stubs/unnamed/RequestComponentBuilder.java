package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal request component builder (ads are not rebuilt): the request's parameters and listeners, and the component it builds. */
public class RequestComponentBuilder {
    public RequestBundle requestBundle;
    public EventListenerRegistry listenerRegistry;

    public Component build() {
        return new Component();
    }

    /** The built component: its task source has no task, as no ad is requested. */
    public static class Component {
        public TaskSourceHolder getTaskSource() {
            return new TaskSourceHolder();
        }
    }

    public static class TaskSourceHolder {
        public ListenableTask getTask() {
            return Tasks.immediateFailedFuture(new ResponseContainer(AdLoadStatus.INTERNAL_ERROR));
        }
    }
}
