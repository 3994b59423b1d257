package unnamed;

/** Stand-in for the Google Mobile Ads SDK's wrapped string value. */
public final class StringWrapper {
    public final String value;

    public StringWrapper(String value) {
        this.value = value;
    }
}
