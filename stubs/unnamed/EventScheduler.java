package unnamed;

// Stand-in for a data-transport SDK internal (not rebuilt): schedules an event for its backend.
public interface EventScheduler {
    void schedule(ContextRecord context, AbstractSettings event, EventCallback callback);
}
