/*
 * Tests whether an object is a ListenerKey whose key equals the stored ResultView.
 */
package unnamed;

public final class KeyMatcher {
    public final ResultView key;

    public final boolean matches(Object o) {
        ResultView key = this.key;
        ResultView target = (ResultView) o;
        return (target instanceof ListenerKey) && ((ListenerKey) target).key.equals(key);
    }

    public KeyMatcher(ResultView resultView) {
        this.key = resultView;
    }
}
