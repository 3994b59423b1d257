package unnamed;

// Stand-in for an internal of the ads SDK: a script listener registered under its handler, which
// KeyMatcher finds it by.
public class ListenerKey implements ResultView {
    public final ResultView key;

    public ListenerKey(ResultView key) {
        this.key = key;
    }
}
