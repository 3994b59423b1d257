package unnamed;

import java.util.Comparator;

/** Stand-in for a Facebook SDK internal: orders error logs by time, newest first. */
public final class ErrorLogEntryComparator implements Comparator<ErrorLogEntry> {
    @Override
    public int compare(ErrorLogEntry a, ErrorLogEntry b) {
        return b.timestamp.compareTo(a.timestamp);
    }
}
