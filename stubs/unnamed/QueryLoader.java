package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): a loader of queries. */
public class QueryLoader {
}
