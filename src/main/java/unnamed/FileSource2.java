/*
 * Wraps a fixed File and returns that same reference from getFile on every call.
 */
package unnamed;

import java.io.File;

public final class FileSource2 implements FileSource {
    public final File file;

    public FileSource2(File file) {
        this.file = file;
    }

    @Override
    public final File getFile() {
        return this.file;
    }
}
