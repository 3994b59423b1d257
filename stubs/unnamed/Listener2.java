package unnamed;

/** Stand-in for an ads SDK internal: told when a labelled task of an ad request starts, finishes or fails. */
public interface Listener2 {
    void onEvent(Object label, String name);

    void handle(ShapeLabel label, String name);

    void onFailure(ShapeLabel label, String name, Throwable error);
}
