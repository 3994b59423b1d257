/*
 * Instance wrapper that passes each log call unchanged to the static LogWriter.write.
 */
package unnamed;

public class LogDelegate {

    public void log(String message, String type, int level) {
        LogWriter.write(message, type, level);
    }

}
