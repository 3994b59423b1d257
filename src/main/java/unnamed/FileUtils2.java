/*
 * Deletes the file at the FileRef's dir and name, returning whether deletion succeeded.
 */
package unnamed;

import java.io.File;

public final class FileUtils2 {
    
    public static boolean deleteFile(final FileRef file) {

        return new File(file.dir, file.name).delete();
    }
}
