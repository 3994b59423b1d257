package unnamed;

import android.content.Context;

/** Stand-in for a Google data transport internal (the event uploader; the transport is not rebuilt): its context, store, scheduler and guard. */
public class w10 {
    public Context a;
    public Store c = () -> 0;
    public Scheduler d = (context, attempt) -> { };
    public Guard f = new Guard();

    /** Uploads the context's pending events; the stand-in has no backend to send them to. */
    public void a(ContextRecord context, int attempt) {
    }

    public interface Section<T> {
        T execute();
    }

    public interface Store {
        int c();
    }

    public interface Scheduler {
        void a(ContextRecord context, int attempt);
    }

    /** Runs a section directly: the stand-in store needs no lock. */
    public static class Guard {
        public <T> T a(Section<T> section) {
            return section.execute();
        }
    }
}
