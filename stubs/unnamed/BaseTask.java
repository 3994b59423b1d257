package unnamed;

/** Stand-in for Google Play services' API call run as a task: it starts its request on a connected client. */
public abstract class BaseTask {
    public abstract void startRequest(ApiClient2.ConnectionCallback client, CompletionSource completionSource);

    public static class Builder {
        public TaskRunnerCall runner;
        public NamedVersion[] features;

        public Builder(Object unused) {
        }
    }
}
