package unnamed;

// Stand-in for a library internal that the first commit's library copy ResultCallable names.
/**
 * A key and the loader that loads it (ResultCallable runs the load).
 */
public class ResultSource {
    public interface Loader {
        Object load(String key);
    }

    public final Loader loader;
    public final String key;

    public ResultSource(Loader loader, String key) {
        this.loader = loader;
        this.key = key;
    }
}
