package unnamed;

/** Stand-in for Google Play services' feature list of the SMS retriever API. */
public final class TaskVersions {
    public static final NamedVersion DEFAULT_VERSION = new NamedVersion("sms_retrieve", 1L);
}
