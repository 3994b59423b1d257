package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the shared ad settings a content signal queue reads: whether requests are deduplicated by their second key (with no settings server, they are not). */
public class SettingsImpl {
    public boolean usesSecondaryKey() {
        return false;
    }

    public boolean isSecondaryDedupDisabled() {
        return false;
    }
}
