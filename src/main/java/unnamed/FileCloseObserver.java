/*
 * Watches a path and reacts only to non-null files that were closed after writing. The file name
 * is resolved against the folder returned by AnalyticsAgentUtils.getWatchedFolder, not against the
 * watched path. If that file exists, it is wrapped in an ExistingFilesTask and passed to the
 * listener's execute.
 */
package unnamed;

import android.os.FileObserver;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class FileCloseObserver extends FileObserver {
    public String path;
    public FileEventListener listener;

    public FileCloseObserver(String path, FileEventListener listener) {
        super(path);
        this.path = path;
        this.listener = listener;
    }

    @Override
    public final void onEvent(int event, String fileChanged) {
        if (fileChanged == null) return;

        StringBuilder logger = new StringBuilder();

        if ((event & FileObserver.CLOSE_WRITE) != 0) {
            logger.append(path + "/" + fileChanged + " is written and closed");
            logger.append("\n");

            // The listener must be a VNodeFileProcessor, or this cast throws ClassCastException.
            VNodeFileProcessor processor = (VNodeFileProcessor) listener;
            Objects.requireNonNull(processor);

            String parentPath = com.facebook.login.AnalyticsAgentUtils.getWatchedFolder();
            String targetFilePath = parentPath + File.separator + fileChanged;
            File targetFile = new File(targetFilePath);

            if (targetFile.exists()) {
                List<File> filePaths = Arrays.asList(targetFile);
                if (filePaths != null && filePaths.size() != 0) {
                    processor.execute(new ExistingFilesTask(processor, filePaths));
                }
            }
        }
    }
}
