package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Google Mobile Ads SDK's list of registered flags that a flag read touches first. */
public final class SupplierRegistry {
    public static final List<Object> entries = new ArrayList<>();
}
