package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the id of an ad instance. */
public class AdInstanceId {
}
