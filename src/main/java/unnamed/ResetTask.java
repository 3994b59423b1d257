/*
 * A JsonTask whose background step clears the json of its params, which must be a
 * JsonResultHolder.
 */
package unnamed;

public class ResetTask extends JsonTask {

    public ResetTask(JsonTask.TaskParams taskParams) {
        super(taskParams);
    }

    @Override
    public Object doInBackground(Object[] params) {
        ((JsonResultHolder) taskParams).json = null;
        return null;
    }
}
