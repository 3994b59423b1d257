/*
 * Pairs a text with a millisecond timestamp and prints it as one line: the US-locale date with
 * zone offset, ": ", the text and a newline.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class TimedMessage {
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
    public String text;
    public long timestamp;

    public TimedMessage(String text, long timestamp) {
        this.text = text;
        this.timestamp = timestamp;
    }

    @Override
    public final String toString() {
        return new StringBuilder().append(dateFormat.format(timestamp)).append(": ").append(text).append("\n").toString();
    }
}
