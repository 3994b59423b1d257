/*
 * Pairs a numeric level with a flag and provides seven shared preset instances. LogBuilder
 * collects text in a buffer, and each log call writes the whole buffer to the app-wide logger with
 * the chosen severity's level and flag.
 */
package unnamed;

public class Severity {
    public static class LogBuilder {
        public StringBuilder buffer = new StringBuilder();

        public void log(Severity severity) {
            String logMessage = this.buffer.toString();
            Logger logger = AppState.getInstance().getLogger();
            // The buffer is not cleared, so a second log call writes the same text again plus
            // anything appended since.
            logger.write(0, severity.level, logMessage, severity.enabled);
        }
    }

    /**
     * Presets cover levels 0 to 3 with the flag true, and levels 0 to 2 with the flag false.
     */
    public static Severity LEVEL3_STRICT = new Severity(3, true);
    public static Severity LEVEL2_LAX = new Severity(2, false);
    public static Severity LEVEL2_STRICT = new Severity(2, true);
    public static Severity LEVEL1_LAX = new Severity(1, false);
    public static Severity LEVEL1_STRICT = new Severity(1, true);
    public static Severity LEVEL0_LAX = new Severity(0, false);
    public static Severity LEVEL0_STRICT = new Severity(0, true);
    public int level;
    public boolean enabled;

    public Severity(int severity, boolean enabled) {
        this.level = severity;
        this.enabled = enabled;
    }
}
