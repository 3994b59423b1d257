package unnamed;

// Stand-in for an internal of the ads SDK: what a script listener is keyed by, so that it can be
// found again to be removed (see KeyMatcher).
public interface ResultView {
}
