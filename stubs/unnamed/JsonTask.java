package unnamed;

// Stand-in for an SDK's internal background JSON task: a background task with the parameters it runs with.
public abstract class JsonTask extends android.os.AsyncTask<Object, Object, Object> {
    public final TaskParams taskParams;

    public JsonTask(TaskParams taskParams) {
        this.taskParams = taskParams;
    }

    // What the task runs with.
    public interface TaskParams {
    }
}
