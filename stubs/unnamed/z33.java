package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

// Stand-in for an internal of the ads SDK's ad-shield signal client (a shrunk name): the handler of its
// signal file.
public class z33 {
    public final Context context;
    public final ExecutorService executor;
    public final m15 fileTask;

    public z33(Context context, ExecutorService executor, m15 fileTask) {
        this.context = context;
        this.executor = executor;
        this.fileTask = fileTask;
    }
}
