package unnamed;

// Stand-in for an internal of the ads SDK: the cached server settings of one ad unit, as a signal
// that would add them to an ad request.
public class CachedSettings implements TaskResult {
    public final String json;

    public CachedSettings(String json) {
        this.json = json;
    }

    @Override
    public void apply(Object target) {
    }
}
