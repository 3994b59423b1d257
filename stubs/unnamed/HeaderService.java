package unnamed;

import java.util.Set;

/** Stand-in for the Google Mobile Ads SDK's header service built from the header cache, labelled pairs and clock. */
public class HeaderService {
    public final HeaderCache cache;
    public final Set<LabeledPair> pairs;
    public final SettingsStore clock;

    public HeaderService(HeaderCache cache, Set<LabeledPair> pairs, SettingsStore clock) {
        this.cache = cache;
        this.pairs = pairs;
        this.clock = clock;
    }
}
