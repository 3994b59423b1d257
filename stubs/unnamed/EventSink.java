package unnamed;

// Stand-in for an internal of the ads SDK: the receiver of an ad's events.
public interface EventSink {
    void handle(RequestKey event);
}
