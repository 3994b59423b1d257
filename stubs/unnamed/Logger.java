package unnamed;

// Stand-in for an internal of the AdColony SDK: its log writer; nothing is written.
public class Logger {
    public void write(int type, int level, String message, boolean enabled) {
    }

    public void log(int type, int level, String message, boolean enabled) {
        write(type, level, message, enabled);
    }

    public void log(String type, String message) {
        write(0, 0, type + ": " + message, false);
    }

    public void report(String type, String message) {
        log(type, message);
    }
}
