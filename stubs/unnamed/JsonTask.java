package unnamed;

// Stand-in for an SDK's internal background JSON task: only the parameters type it runs with.
public class JsonTask {
    // What the task runs with.
    public interface TaskParams {
    }
}
