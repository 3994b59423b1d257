package unnamed;

// Stand-in for a Google Play services internal.
/** Thrown by ResultPayload2.getResult when the task failed; the cause is the task's exception. */
public final class TaskException extends RuntimeException {
    public TaskException(Throwable cause) {
        super(cause);
    }
}
