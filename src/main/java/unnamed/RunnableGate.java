package unnamed;

/**
 * Runs one task at a time: running is set while a task is posted and cleared as it starts
 * (FlagResetRunnable).
 */
public class RunnableGate {
    public volatile boolean running;
}
