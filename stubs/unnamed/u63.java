package unnamed;

import java.util.Collections;
import java.util.List;

// Stand-in for the ads SDK's copy of a Guava internal (a shrunk name): the empty immutable list.
public final class u63 {
    public static final List<Object> f = Collections.emptyList();

    private u63() {
    }
}
