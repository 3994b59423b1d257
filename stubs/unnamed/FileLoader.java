package unnamed;

import java.io.File;

/** Stand-in for the Facebook SDK's model file download (the SDK is not rebuilt): only its callback type. */
public final class FileLoader {
    /** Told of a downloaded file. */
    public interface Callback {
        void onFileLoaded(File file);
    }
}
