package unnamed;

// Stand-in for an internal of the AdColony SDK: its log writer; nothing is written.
public class Logger {
    public void write(int type, int level, String message, boolean enabled) {
    }
}
