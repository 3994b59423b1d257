package unnamed;

// Stand-in for an internal of the ads SDK: a listener of the messages its remote bridge forwards.
public interface StringCallback {
    void onMessage(String message);
}
