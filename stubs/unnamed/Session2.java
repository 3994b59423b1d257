package unnamed;

/** Stand-in for the Google Mobile Ads SDK's ad web view as a subscription's session: what a subscription is keyed by. */
public interface Session2 {
}
