package unnamed;

/** Stand-in for Google Play services' API call built from a task builder (no Play services here: it starts nothing). */
public final class TaskCall extends BaseTask {
    public final BaseTask.Builder builder;
    public final NamedVersion[] features;
    public final boolean autoResolve;

    public TaskCall(BaseTask.Builder builder, NamedVersion[] features, boolean autoResolve) {
        this.builder = builder;
        this.features = features;
        this.autoResolve = autoResolve;
    }

    @Override
    public void startRequest(ApiClient2.ConnectionCallback client, CompletionSource completionSource) {
    }
}
