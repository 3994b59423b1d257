/*
 * Static file helpers: read a whole file into a String, create a file's parent directories, and
 * delete a file or a directory tree.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

public final class FileUtils {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Returns the whole file as text. Returns null for a null or missing file or for any read
     * error. The contents are decoded as one stream with the default charset.
     */
    public static String readFileToString(File file) {
        if (file == null || !file.exists()) {
            return null;
        }

        file.getAbsolutePath();
        FileInputStream fileInputStream = null;
        StringBuilder fileContent = null;
        try {
            fileInputStream = new FileInputStream(file);
            fileContent = new StringBuilder();

            InputStreamReader reader = new InputStreamReader(fileInputStream);
            char[] buffer = new char[1024];
            int n = 0;

            // read returns -1 at the end of the stream, which ends the loop.
            while ((n = reader.read(buffer)) > 0) {
                fileContent.append(buffer, 0, n);
            }
        } catch (Throwable t) {
            Log.getStackTraceString(t);
            fileContent = null;
        } finally {
            // Runs on every path; the stream is null here only if opening it failed.
            Closer.closeQuietly(fileInputStream);
        }

        if (fileContent != null) {
            return fileContent.toString();
        }

        return null;
    }

    public static boolean ensureParentDirs(File file) {
        if (file == null) {
            return false;
        }

        File absoluteFile = file.getAbsoluteFile();
        if (absoluteFile == null) {
            return false;
        }

        // Taken from the path as given, so a bare file name with no directory part has no parent
        // and the result is true.
        File parentFile = file.getParentFile();
        if (parentFile == null) {
            return true;
        }

        // mkdirs returns false when the directory already exists, so isDirectory covers that case.
        if (parentFile.mkdirs() || parentFile.isDirectory()) {
            return true;
        } else {
            "Unable to create persistent dir: ".concat(String.valueOf(parentFile));
            return false;
        }
    }

    /**
     * Deletes children depth first and stops at the first failure, leaving the remaining entries
     * in place. For a plain file, or a path that does not exist, the result is that of delete().
     */
    public static boolean deleteRecursively(File directory) {
        if (directory.isDirectory()) {
            for (String child : directory.list()) {
                boolean success = deleteRecursively(new File(directory, child));
                if (!success) {
                    return false;
                }
            }

            return directory.delete();

        }

        return directory.delete();
    }

}
