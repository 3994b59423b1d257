package unnamed;

import java.io.File;
import java.io.FilenameFilter;

/** Stand-in for a Facebook SDK internal: picks the stored error logs that ErrorLogEntry names (error_log_<time>.json). */
public final class ErrorReportFileFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return name.matches("error_log_[0-9]+\\.json");
    }
}
