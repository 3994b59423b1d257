package unnamed;

import java.io.IOException;

// Stand-in for an ExoPlayer (media engine) internal, rebuilt from what the first commit's media copies call.
/**
 * An HTTP data source failed for a request (spec).
 */
public class BaseHttpException extends IOException {
    public final DataRequestSpec spec;

    public BaseHttpException(String message, DataRequestSpec spec) {
        super(message);
        this.spec = spec;
    }
}
