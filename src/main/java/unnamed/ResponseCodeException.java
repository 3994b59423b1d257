/*
 * Exception for an HTTP response code, tied to a request spec; the header map is accepted but not
 * passed on.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ResponseCodeException extends BaseHttpException {
    public ResponseCodeException(int i, Map<String, List<String>> map, DataRequestSpec requestSpec) {
        // For code 404 the message reads Response code: 404.
        super(new StringBuilder(26).append("Response code: ").append(i).toString(), requestSpec);
    }
}
