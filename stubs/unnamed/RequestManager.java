package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the manager of ad requests. */
public class RequestManager {
}
