package unnamed;

/** Stand-in for Google Mobile Ads SDK internals that PermissionHelper is called under (not rebuilt). */
public abstract class PermissionHelperStandIns {
    /** A pending task is its own error listener. */
    public static PendingTask resolveListener(PendingTask task) {
        return task;
    }

    public static Exception wrapError(Exception error) {
        return error;
    }
}
