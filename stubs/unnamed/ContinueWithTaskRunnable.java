package unnamed;

// Stand-in for a Play services Tasks internal: runs a continuation that returns a task, and passes that task's outcome on.
public final class ContinueWithTaskRunnable implements Runnable {
    public final ContinuationTask2 owner;
    public final ResultPayload2 task;

    public ContinueWithTaskRunnable(ContinuationTask2 owner, ResultPayload2 task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        ResultPayload2 next;
        try {
            next = (ResultPayload2) owner.continuation.then(task);
        } catch (Exception e) {
            owner.onFailure(e);
            return;
        }
        if (next == null) {
            owner.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        next.addOnSuccessListener(Runnable::run, owner);
        next.addOnFailureListener(Runnable::run, owner);
        next.addOnCanceledListener(Runnable::run, owner);
    }
}
