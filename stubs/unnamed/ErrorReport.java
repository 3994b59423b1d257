package unnamed;

import java.util.Map;

/** Stand-in for a Flurry SDK internal: one reported error, as its error provider hands it to listeners. */
public class ErrorReport {
    public ErrorReport(String errorId, long timestamp, String message, String errorClass, Throwable throwable,
            Map<String, String> parameters, Object breadcrumbs, Object session) {
    }
}
