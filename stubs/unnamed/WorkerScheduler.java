package unnamed;

import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicLong;

// Stand-in for an internal of the measurement SDK: its scheduler of prioritized tasks on a worker and
// a network thread (the measurement service is not rebuilt): the state its tasks and workers share.
public class WorkerScheduler {
    public static final AtomicLong indexCounter = new AtomicLong(Long.MIN_VALUE);

    public final Object threadLock = new Object();
    public final Semaphore workerSemaphore = new Semaphore(2);
    public final ScreenHost.Services service = new ScreenHost.Services();
    public final MeasurementLogger logger = new MeasurementLogger();
    public TaskQueueWorker workerThread;
    public TaskQueueWorker networkThread;

    public MeasurementLogger getLogger() {
        return logger;
    }
}
