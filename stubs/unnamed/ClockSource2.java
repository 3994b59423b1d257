package unnamed;

// Stand-in for an internal of the ads SDK: a JavaScript engine being loaded. No engine loads here.
public class ClockSource2 {
    public final Source source = new Source();
    public final Tracker tracker = new Tracker();

    public int getState() {
        return 0;
    }

    public void load() {
    }

    public void markDestroyable() {
    }

    public static class Source {
        public void register(Object callback) {
        }
    }

    public static class Tracker {
        public void release(Object engine) {
        }
    }
}
