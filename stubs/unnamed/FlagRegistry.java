package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Google Mobile Ads SDK's list of registered flags that a flag read touches first. (Smallest version; s4 owns the name.) */
public final class FlagRegistry {
    public static final List<Object> entries = new ArrayList<>();
    public static final List<Object> flags = entries;
}
