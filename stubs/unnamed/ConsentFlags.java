package unnamed;

/** Stand-in for the ads SDK's flag that turns initialization off: off unless set. */
public final class ConsentFlags {
    public static ConfigFlag<Boolean> initDisabled = ConfigFlag.ofBoolean("initDisabled", false);
}
