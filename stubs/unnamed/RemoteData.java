package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (an ad error to report to a remote listener; ad services are not rebuilt). */
public class RemoteData {
}
