package unnamed;

/** Told when the task it listens to completes (addOnCompleteListener), or dropped (cancel). */
public interface TaskListener<TResult> {
    void addOnCompleteListener(ResultPayload2<TResult> task);

    void cancel();
}
