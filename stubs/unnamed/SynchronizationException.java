package unnamed;

/** Stand-in for a Google data transport internal (a failure to take the store's lock). */
public class SynchronizationException extends RuntimeException {
}
