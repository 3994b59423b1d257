package unnamed;

public interface TaskListener<TResult> {
    void cancel();

    void onComplete(TaskHandle<TResult> task);
}
