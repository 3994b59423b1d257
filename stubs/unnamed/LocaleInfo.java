package unnamed;

/** Stand-in for the Flurry SDK (analytics, not rebuilt): its locale.
 * A locale as the analytics agent reports it.
 */
public final class LocaleInfo {
    public final String language;
    public final String country;

    public LocaleInfo(String language, String country) {
        this.language = language;
        this.country = country;
    }

    @Override
    public String toString() {
        return language + "_" + country;
    }
}
