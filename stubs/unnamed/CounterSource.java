package unnamed;

/** Stand-in for the Google Mobile Ads SDK's flag group that gives a count. */
public interface CounterSource {
    long getCount();
}
