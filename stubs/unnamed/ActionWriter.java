package unnamed;

import android.os.Bundle;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Receives what the ad actions report: a tagged message with its extras, a text, or an object
 * with a key and value.
 */
public interface ActionWriter {
    void writeMessage(String tag, String action, Bundle extras);

    void write(String text);

    void write(ObjectWrapper object, String key, String value);
}
