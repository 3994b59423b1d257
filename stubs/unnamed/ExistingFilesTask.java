package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

// Stand-in for a library internal that the first commit's library copy FileCloseObserver names.
/**
 * Reads each file the processor was told of, hands its lines to the processor's callback, then
 * deletes it. A file that cannot be read is left where it is.
 */
public final class ExistingFilesTask implements Runnable {
    public final VNodeFileProcessor processor;
    public final List<File> files;

    public ExistingFilesTask(VNodeFileProcessor processor, List<File> files) {
        this.processor = processor;
        this.files = files;
    }

    @Override
    public void run() {
        for (File file : files) {
            List<String> lines = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    lines.add(line);
                }
            } catch (IOException e) {
                AgentLogger.logError("VNodeFileProcessor", "Cannot read " + file, e);
                continue;
            }
            if (processor.callback != null) {
                processor.callback.onTextList(lines);
            }
            file.delete();
        }
    }
}
