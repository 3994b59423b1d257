package unnamed;

import java.util.List;

/** Stand-in for a measurement SDK internal (not rebuilt): the measurement service's upload queue; nothing is uploaded. */
public class UploadTaskQueue {
    public final TaskProcessor processor = new TaskProcessor();
    public List<Runnable> pendingTasks;

    public void beginUpdate() {
    }

    public void prepareEnqueue() {
    }

    public void endUpdate() {
    }

    public void uploadData() {
    }
}
