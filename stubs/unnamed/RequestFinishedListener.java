package unnamed;

/** Stand-in for the ads SDK's internal request-finished callback (its copy of Volley's). */
public interface RequestFinishedListener {
    void onRequestFinished(Request<?> request, int finishType);
}
