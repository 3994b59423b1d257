package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Google Mobile Ads SDK's list of registered flags that a flag read touches first. */
public final class FlagList {
    public static final List<Object> flags = new ArrayList<>();
}
