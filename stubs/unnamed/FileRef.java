package unnamed;

import java.io.File;

// Stand-in for a library internal that the first commit's library copy FileUtils2 names.
/**
 * A file named by its directory and its name.
 */
public final class FileRef {
    public final File dir;
    public final String name;

    public FileRef(File dir, String name) {
        this.dir = dir;
        this.name = name;
    }
}
