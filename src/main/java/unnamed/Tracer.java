/*
 * Lazily created singleton holding a user-agent string built from fixed numbers with two empty
 * suffixes.
 */
package unnamed;

import java.util.Locale;

public final class Tracer {
    public String userAgent;
    public static Tracer instance;

    /**
     * Synchronized so concurrent first calls create just one instance.
     */
    public static synchronized Tracer getInstance() {
        if (instance == null) {
            instance = new Tracer();
        }
        return instance;
    }

    public Tracer() {
        // %d follows the default locale, so the digits can use that locale's numerals.
        this.userAgent = String.format(Locale.getDefault(), "Flurry_Android_%d_%d.%d.%d%s%s", new Object[]{Integer.valueOf(307), Integer.valueOf(12), Integer.valueOf(0), Integer.valueOf(3), "", ""});
    }
}
