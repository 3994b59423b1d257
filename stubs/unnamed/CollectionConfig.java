package unnamed;

/** Stand-in for Firebase (not rebuilt): the Firebase app's settings.
 * The configuration a Collection2 reports through getConfig(); no caller reads a member of it.
 */
public final class CollectionConfig {
    /** Whether this is the default app; there is no Firebase app here. */
    public boolean isEnabled() {
        return false;
    }

    public boolean isDataCollectionDefaultEnabled() {
        return false;
    }
}
