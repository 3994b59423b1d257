/*
 * Groups a file's info with its primary, temporary and backup file locations and a byte buffer.
 * After construction only the bytes can change.
 */
package unnamed;

import java.io.File;

public final class FileSet {
    public final FileInfo info;
    /**
     * The constructor does not set it, so it is null until a caller assigns it.
     */
    public byte[] bytes;
    public final File primaryFile;
    public final File tempFile;
    public final File backupFile;

    public FileSet(FileInfo fileInfo, File primaryFile, File tempFile, File backupFile) {
        this.info = fileInfo;
        this.primaryFile = primaryFile;
        this.backupFile = backupFile;
        this.tempFile = tempFile;
    }
}
