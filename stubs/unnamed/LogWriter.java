package unnamed;

/** Stand-in for an ad SDK's internal logger (its log sink is not rebuilt: nothing is written). */
public final class LogWriter {
    public static void write(String message, String type, int level) {
    }
}
