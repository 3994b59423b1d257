/*
 * Keeps only file names made of analysis_log_, then one or more digits, then one more character,
 * and ending in json.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class AnalysisLogFilenameFilter implements FilenameFilter {
    @Override // java.io.FilenameFilter
    public boolean accept(File dir, String filename) {
        return filename.matches(String.format("^%s[0-9]+.json$", "analysis_log_"));
    }
}
