package unnamed;

/** Stand-in for a Firebase encoders internal (the JSON encoder builder's defaults). */
public final class DataWriter {
    public static final Options DEFAULT_OPTIONS = new Options();

    public static final class Options {
    }
}
