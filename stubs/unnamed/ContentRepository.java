package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the repository of an ad service graph's content. */
public class ContentRepository {
}
