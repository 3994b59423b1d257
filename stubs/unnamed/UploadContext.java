package unnamed;

import java.util.Collections;

/** Stand-in for the data transport library's upload internals (its work initializer and uploader; not rebuilt): no stored events, nothing scheduled. */
public class UploadContext {
    public final WorkScheduler scheduler = new WorkScheduler();
    public final EntryStore entryStore = new EntryStore();
    public final EntryStore store = entryStore;

    public static class WorkScheduler {
        public void submit(Task.TaskCallback task) {
            task.execute();
        }

        public void schedule(CacheItem entry, int attempt) {
        }
    }

    public static class EntryStore {
        public Iterable<CacheItem> loadAll() {
            return Collections.emptyList();
        }

        public Object load(CacheItem entry) {
            return null;
        }
    }
}
