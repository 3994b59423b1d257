package unnamed;

import android.content.Context;

/** Stand-in for a Google data transport internal (the event uploader; the transport is not rebuilt): its context, store, scheduler and guard. */
public class Uploader {
    public Context context;
    public Store eventStore = () -> 0;
    public WorkScheduler workScheduler = (context, attempt) -> { };
    public SynchronizationGuard guard = new SynchronizationGuard();

    /** Uploads the context's pending events; the stand-in has no backend to send them to. */
    public void logAndUpdateState(ContextRecord context, int attempt) {
    }

    public interface CriticalSection<T> {
        T execute();
    }

    public interface Store {
        int cleanUp();
    }

    public interface WorkScheduler {
        void schedule(ContextRecord context, int attempt);
    }

    /** Runs a section directly: the stand-in store needs no lock. */
    public static class SynchronizationGuard {
        public <T> T runCriticalSection(CriticalSection<T> section) {
            return section.execute();
        }
    }
}
