package unnamed;

// Stand-in for a library internal that the first commit's library copy FlagResetRunnable names.
/**
 * Runs one task at a time: running is set while a task is posted and cleared as it starts
 * (FlagResetRunnable).
 */
public class RunnableGate {
    public volatile boolean running;
}
