package unnamed;

import java.util.Collections;
import java.util.List;

// Stand-in for the ads SDK's copy of a Guava internal: the empty immutable list.
public final class RegularImmutableList {
    public static final List<Object> EMPTY = Collections.emptyList();

    private RegularImmutableList() {
    }
}
