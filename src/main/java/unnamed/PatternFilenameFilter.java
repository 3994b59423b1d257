/*
 * Accepts a file only when its whole name, without the directory, matches the stored pattern.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

/**
 * Filename filter that accepts names matching a pattern.
 */
public final class PatternFilenameFilter implements FilenameFilter {

    public final Pattern filePattern;

    public PatternFilenameFilter(Pattern pattern) {
        this.filePattern = pattern;
    }

    @Override
    public final boolean accept(File dir, String name) {
        // matches needs the entire name to fit, so the pattern "log" rejects "app.log".
        return this.filePattern.matcher(name).matches();
    }
}
