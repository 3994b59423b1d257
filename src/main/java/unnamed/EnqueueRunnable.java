package unnamed;

import java.util.ArrayList;

public final class EnqueueRunnable implements Runnable {
    public final UploadTaskQueue target;
    public final Runnable action;

    @Override
    public final void run() {
        // beginUpdate and endUpdate bracket the append, so keep any change to pendingTasks between
        // these two calls.
        target.beginUpdate();
        // Append the action to the queue's pending list, creating the list on first use
        target.prepareEnqueue();
        if (target.pendingTasks == null) {
            target.pendingTasks = new ArrayList<>();
        }
        target.pendingTasks.add(action);
        target.endUpdate();
    }

    public EnqueueRunnable(UploadTaskQueue target, Runnable action) {
        this.target = target;
        this.action = action;
    }
}
