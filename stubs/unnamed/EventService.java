package unnamed;

/** Stand-in for a measurement SDK internal (not rebuilt): the measurement service's event store and uploader; it keeps nothing. */
public class EventService {
    public AppComponent3 scope;
    private final AppComponent3.Scheduler worker = new AppComponent3.Scheduler();
    private final Reader reader = new Reader();

    /** Reads stored values by app id. */
    public static class Reader {
        public Object read(String appId) {
            return null;
        }
    }

    public void init() {
    }

    public void prepare() {
    }

    public void refresh() {
    }

    public void ensureOpen() {
    }

    public void checkState() {
    }

    public AppComponent3.Scheduler worker() {
        return worker;
    }

    public Reader getReader() {
        return reader;
    }

    public void handle(ResultHandle app) {
    }

    public void update(ResultHandle app) {
    }

    public void update(LinkInfo event, String appId) {
    }

    public void logEvent(LinkInfo event, String appId) {
    }

    public void handle(ParcelableEntity property, ResultHandle app) {
    }

    public void handleMissing(ParcelableEntity property, ResultHandle app) {
    }

    public void storeAttribute(UserAttribute attribute, ResultHandle app) {
    }

    public void removeAttribute(UserAttribute attribute, ResultHandle app) {
    }
}
