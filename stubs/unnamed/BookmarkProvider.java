package unnamed;

/** Stand-in for the Google Mobile Ads SDK's flag values that hold the Settings group (no flag server: none). */
public class BookmarkProvider {
    public static final ProviderWrapper<BookmarkProvider> instance = new ProviderWrapper<>(new BookmarkProvider());

    public Settings getSettings() {
        return null;
    }
}
