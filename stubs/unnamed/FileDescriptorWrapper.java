package unnamed;

import android.os.ParcelFileDescriptor;

// Stand-in for a library internal that the first commit's library copy ParcelFileDescriptorCreator2 names.
/**
 * A parcelled file descriptor (field 2), as ParcelFileDescriptorCreator2 reads it.
 */
public final class FileDescriptorWrapper {
    public final ParcelFileDescriptor fileDescriptor;

    public FileDescriptorWrapper(ParcelFileDescriptor fileDescriptor) {
        this.fileDescriptor = fileDescriptor;
    }
}
