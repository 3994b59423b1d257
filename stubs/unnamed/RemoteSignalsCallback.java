package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal remote-signals callback (ads are not rebuilt). */
public class RemoteSignalsCallback {
    public final RemoteSignalsTaskBase task;

    public RemoteSignalsCallback(RemoteSignalsTaskBase task) {
        this.task = task;
    }
}
