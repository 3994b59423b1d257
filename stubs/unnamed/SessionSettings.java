package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the settings of an ad session. */
public class SessionSettings {
}
