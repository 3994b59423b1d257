package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the app's ad preferences. */
public class AppPreferences {
}
