package unnamed;

import java.io.IOException;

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
