/*
 * Writes messages to the Android log, filtered by a global off switch and a minimum level, and
 * splits long text into pieces. logError adds the throwable's stack trace below the message and
 * logs it at ERROR through log. log checks loggingDisabled and logLevel before printChunks writes
 * the text.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

public final class AgentLogger {
    public static boolean loggingDisabled;
    /**
     * Starts at WARN, so log drops VERBOSE, DEBUG and INFO messages until this is lowered; a
     * message prints only when its level is at least this value.
     */
    public static int logLevel = Log.WARN;

    public static void logError(String tag, String message, Throwable throwable){

        StringBuilder sb = new StringBuilder();
        sb.append(message);
        sb.append('\n');
        sb.append(Log.getStackTraceString(throwable));

        log(Log.ERROR, tag, sb.toString());
    }
    public static void log(int level, String tag, String message) {
        if (!loggingDisabled && logLevel <= level) {
            printChunks(level, tag, message);
        }
    }

    public static void printChunks(int level, String tag, String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }

        // Text is written in pieces of up to 4000 characters; for example, a 9000-character
        // message prints 0–4000, 4000–8000 and 8000–9000.
        int chunkSize = 4000;
        int start = 0;
        int end;
        int length = TextUtils.isEmpty(message) ? 0 : message.length();

        while (start < length) {
            if (chunkSize > length - start) {
                end = length;
            } else {
                end = start + chunkSize;
            }

            int lineReturn = Log.println(level, tag, message.substring(start, end));
            // Log.println returns the number of bytes written, so zero or less stops the remaining
            // pieces.
            if (lineReturn <= 0) {
                break;
            }

            start += chunkSize;
        }
    }
}
