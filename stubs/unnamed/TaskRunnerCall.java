package unnamed;

/** Stand-in for Google Play services' call body of a task: the API client it runs for. */
public final class TaskRunnerCall {
    public final ServiceApiClient<?> client;
    public final Object argument;

    public TaskRunnerCall(ServiceApiClient<?> client, Object argument) {
        this.client = client;
        this.argument = argument;
    }
}
