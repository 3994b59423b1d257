package unnamed;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps one serialized value in a file. A failed read or write deletes the file, so no unreadable
 * or partial file is kept.
 */
public final class FileStorage<T> {
    public final File file;
    public final Serializer<T> serializer;

    //<editor-fold desc="Constructor">
    public FileStorage(File file, String key, int version, SerializerFactory<T> serializerFactory) {
        this.file = file;

        TypedSerializer<T> serializer = new TypedSerializer<>(key, version, serializerFactory);
        this.serializer = new CachingSerializer(serializer);
    }
    //</editor-fold>

    //<editor-fold desc="Public API">
    /**
     * Attempts to read the internal file associated to the {@link FileStorage}.
     * @return read data, or null if failed (internal file deleted in case an exception happens).
     */
    public final T read() {
        if (this.file == null) {
            return null;
        }

        // A missing file is not a failure; null is returned and nothing is deleted.
        if (!this.file.exists()) {
            this.file.getName();
            return null;
        }

        // Open a stream and try to read from the file
        T value = null;
        boolean shouldDelete = false;

        FileInputStream stream = null;
        try {
            stream = new FileInputStream(this.file);
            // Any Exception, including one from the serializer, marks the file for deletion and
            // null is returned.
            value = this.serializer.readFrom(stream);
            // The object is already set as a return value
        } catch (Exception e) {
            this.file.getName();
            Log.getStackTraceString(e);

            // Set it to be deleted
            shouldDelete = true;
        } finally {
            // Ensure resources closure
            Closer.closeQuietly(stream);
        }

        // If the reading process failed, we better to remove the bad file
        if (shouldDelete) {
            this.file.getName();
            // The delete result is ignored; if it fails, the next read tries the same file again.
            this.file.delete();
        }

        return value;
    }

    /** @param data data to write; the file is deleted if writing fails. */
    public final void write(T data) {
        // Open a stream and try to write to the file
        boolean shouldDelete = false;

        FileOutputStream stream = null;
        try {
            // A missing parent directory is raised as IOException so it takes the same cleanup
            // path as a failed write.
            if (!FileUtils.ensureParentDirs(this.file)) {
                throw new IOException("Cannot create parent directory!");
            }

            // Opening truncates any existing file, so after a failed write the old contents are
            // already gone. The deletion below then leaves no file instead of a partial one.
            stream = new FileOutputStream(this.file);

            this.serializer.writeTo(stream, data);
        } catch (Exception e) {
            this.file.getName();
            Log.getStackTraceString(e);

            // Set it to be deleted
            shouldDelete = true;
        } finally {
            // Ensure resources closure
            Closer.closeQuietly(stream);
        }

        // If the writing process failed, we better to remove the bad file
        if (shouldDelete) {
            this.file.getName();

            this.file.delete();
        }
    }

    /** @return a boolean value denoting whether the operation was successful. */
    public final boolean delete() {
        // Returns false for a null file, an absent file, or a failed delete.
        return this.file != null && this.file.delete();
    }
    //</editor-fold>
}
