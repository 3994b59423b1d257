package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): a part of an ad session. */
public class SessionUser {
}
