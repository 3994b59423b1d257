package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a Google Play services measurement internal (the list of its flags; no flags are loaded here). */
public final class ProviderLists {
    public static final List<Object> entries = new ArrayList<>();
}
