package unnamed;

/** Stand-in for Google's data transport scheduler: its event store and its work scheduler. */
public class DefaultScheduler {
    public EventStore eventStore;
    public WorkScheduler workScheduler;

    /** Schedules an upload of a context's events. */
    public interface WorkScheduler {
        void schedule(ContextRecord context, int attempt);
    }
}
