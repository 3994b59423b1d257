package unnamed;

/** Stand-in for the data transport library's critical-section task (not rebuilt). */
public final class Task {
    public interface TaskCallback extends Runner.Task<Object> {
    }
}
