package unnamed;

/** Stand-in for the ads SDK's flag list that its shrunk code names bk0: the flags its callers read. */
public final class bk0 {
    public static final Preference<String> h4 = Preference.ofString("h4", "");
}
