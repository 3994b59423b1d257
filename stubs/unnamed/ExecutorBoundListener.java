package unnamed;

/** Stand-in for the Google Mobile Ads SDK's listener that an executor-bound provider hands out. */
public class ExecutorBoundListener {
}
