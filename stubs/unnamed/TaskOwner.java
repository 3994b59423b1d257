package unnamed;

// Stand-in for a library internal that the first commit's library copy SchedulerTask names.
/**
 * Owns a scheduled task whose parent's handler runs it (SchedulerTask).
 */
public class TaskOwner {
    public interface Handler {
        void handle();
    }

    public static class Parent {
        public Handler handler;
    }

    public Parent parent;
}
