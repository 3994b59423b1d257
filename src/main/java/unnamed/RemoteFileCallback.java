/*
 * Binder interface through which a remote side delivers a streamed file's info and its file
 * descriptor.
 */
package unnamed;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;

public interface RemoteFileCallback extends IInterface {
    void onInfo(StreamedFileInfo info);

    void onFileDescriptor(ParcelFileDescriptor fileDescriptor);
}
