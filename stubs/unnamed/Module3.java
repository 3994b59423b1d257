package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for the Flurry SDK (analytics, not rebuilt): its frame pipeline's stage base.
 * A stage of the analytics agent's frame pipeline. ComponentHolder3 chains the stages: a frame
 * enters at ManagerModule and is handed on (dispatch) to each stage's `next`, down to StoreModule.
 * A stage works on the pipeline's background thread (submit), so frames keep their order.
 */
public abstract class Module3 implements Scheduler {
    public static final ExecutorService queue = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "FlurryFrames");
        thread.setDaemon(true);
        return thread;
    });

    public final String name;
    public final Scheduler next;

    public Module3(String name, Scheduler next) {
        this.name = name;
        this.next = next;
    }

    /** Takes a frame from the stage before; the work goes on in the background. */
    @Override
    public Scheduler.Status2 schedule(ContestInfo frame) {
        handleEvent(frame);
        return Scheduler.Status2.QUEUED;
    }

    public void handleEvent(ContestInfo frame) {
        track(frame);
    }

    /** What this stage does with a frame; by default it hands it on. */
    public void track(final ContestInfo frame) {
        submit(() -> dispatch(frame));
    }

    /** Hands the frame to the next stage; the last stage keeps it. */
    public void dispatch(ContestInfo frame) {
        if (next != null) {
            next.schedule(frame);
        }
    }

    public void submit(Runnable task) {
        queue.execute(() -> {
            try {
                task.run();
            } catch (Throwable t) {
                AgentLogger.logError(name, "Frame task failed", t);
            }
        });
    }
}
