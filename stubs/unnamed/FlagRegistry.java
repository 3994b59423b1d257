package unnamed;

import java.util.Collections;
import java.util.List;

/** Stand-in for the Google Mobile Ads SDK's internal flag registry (ads are not rebuilt): no flags registered, each read as its default. */
public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public static final List<Object> entries = Collections.emptyList();
    public static final List<Object> flags = entries;
    public static final List<Object> FLAGS = entries;
    public static final Supplier<FlagProvider> PROVIDER = () -> Collections::emptyList;

    public final AdServiceLocator.Flags flagReader = AdServiceLocator.instance.flags;
}
