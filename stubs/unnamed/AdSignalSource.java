package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): where an ad signal comes from, by its proto number. */
public enum AdSignalSource {
    ENUM_SIGNAL_SOURCE_GASS(1),
    ENUM_SIGNAL_SOURCE_ADSHIELD(2),
    ENUM_SIGNAL_SOURCE_CALLER_PROVIDED(3);

    private final int number;

    AdSignalSource(int number) {
        this.number = number;
    }

    public static AdSignalSource forNumber(int number) {
        for (AdSignalSource source : values()) {
            if (source.number == number) {
                return source;
            }
        }
        return null;
    }
}
