package unnamed;

/** Stand-in for a data-transport SDK internal (not rebuilt): told whether an event was scheduled (null) or why not. */
public interface EventCallback {
    void onSchedule(Exception error);
}
