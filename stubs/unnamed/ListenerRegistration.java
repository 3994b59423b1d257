package unnamed;

/** Stand-in for a Firebase components internal (not rebuilt): a registered listener. */
public interface ListenerRegistration {
}
