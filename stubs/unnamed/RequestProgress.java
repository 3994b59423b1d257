package unnamed;

/** Stand-in for the Facebook SDK's upload progress of one request (the SDK is not rebuilt): counts bytes, tells no one. */
public class RequestProgress {
    public long progress;
    public long lastReportedProgress;
    public long reportThreshold;
    public long maxProgress;

    public void reportProgress() {
        lastReportedProgress = progress;
    }
}
