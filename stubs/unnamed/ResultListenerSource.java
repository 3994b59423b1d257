package unnamed;

/** Stand-in for a Firebase components internal (not rebuilt): where a listener of a changed value registers. */
public interface ResultListenerSource {
    void addListener(ListenerRegistration registration);
}
