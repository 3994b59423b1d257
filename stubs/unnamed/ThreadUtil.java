package unnamed;

import android.graphics.Color;

/** Stand-in for an AdColony SDK internal (its utilities; ad services are not rebuilt); s9 owns the name. */
public final class ThreadUtil {
    public static int parseColor(String color) {
        return Color.parseColor(color);
    }
}
