package unnamed;

/** Stand-in for a measurement SDK internal (not rebuilt): the thread checks of a runtime part. */
public interface ServiceLifecycle {
    void assertReady();

    void assertWorkerReady();
}
