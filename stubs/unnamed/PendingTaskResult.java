package unnamed;

// Stand-in for an internal of the ads SDK: a pending task's result.
public class PendingTaskResult {
    public Object result;
}
