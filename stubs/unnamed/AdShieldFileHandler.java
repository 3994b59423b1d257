package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

// Stand-in for an internal of the ads SDK's ad-shield signal client: the handler of its
// signal file.
public class AdShieldFileHandler {
    public final Context context;
    public final ExecutorService executor;
    public final PendingTaskResult fileTask;

    public AdShieldFileHandler(Context context, ExecutorService executor, PendingTaskResult fileTask) {
        this.context = context;
        this.executor = executor;
        this.fileTask = fileTask;
    }
}
