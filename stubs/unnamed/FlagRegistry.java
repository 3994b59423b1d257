package unnamed;

import java.util.Collections;
import java.util.List;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the registered flags (none here); flag suppliers read them first to load this class. (Smallest version for s1's files; s4 owns the name.) */
public final class FlagRegistry {
    public static final List<Object> entries = Collections.emptyList();
}
