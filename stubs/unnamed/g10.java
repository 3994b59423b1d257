package unnamed;

/** Stand-in for Google's data transport uploader: its event store and its work scheduler. */
public class g10 {
    public EventStore d;
    public WorkScheduler a;

    /** Schedules an upload of a context's events. */
    public interface WorkScheduler {
        void a(ContextRecord context, int attempt);
    }
}
