package unnamed;

/** Stand-in for the media engine's (ExoPlayer's) renderer event listener that ListenerPoster posts to; CallbackRegistry lists them. */
public interface Listener {
    void report(String key, long firstValue, long secondValue);

    void deliver(ViewMetrics metrics);

    void handle(Request2 request);
}
