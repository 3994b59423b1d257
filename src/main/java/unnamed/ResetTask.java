package unnamed;

public class ResetTask extends JsonParser {

    public ResetTask(JsonParser.TaskParams taskParams) {
        super(taskParams);
    }

    /**
     * Clears the JSON held by the parameters and always returns null.
     */
    @Override
    public Object doInBackground(Object[] params) {
        ((JsonTaskParams) taskParams).json = null;
        return null;
    }
}
