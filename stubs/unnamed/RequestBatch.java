package unnamed;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Facebook SDK's batch of Graph API requests (the SDK is not rebuilt): executing it sends nothing. */
public class RequestBatch {
    /** Told of the batch's progress and end. */
    public interface Callback {
    }

    /** Told how many bytes of the batch are written. */
    public interface ProgressCallback extends Callback {
        void onProgress(RequestBatch batch, long current, long max);
    }

    public final List<GraphRequest> requests;
    public final List<Callback> callbacks = new ArrayList<>();
    public Handler callbackHandler;

    public RequestBatch(List<GraphRequest> requests) {
        this.requests = requests;
    }

    public void execute() {
    }
}
