package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the hook a flag is constructed with (callers pass null). */
public interface PreferenceInit {
}
