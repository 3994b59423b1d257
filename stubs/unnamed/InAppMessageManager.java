package unnamed;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for the push SDK's internal in-app message manager (not rebuilt): keeps the ids of messages already shown. */
public class InAppMessageManager {
    public final Set<String> impressionedMessages = new HashSet<>();

    public static void logError(String action, int statusCode, String response) {
    }

    public static void logSuccess(String action, String response) {
    }
}
