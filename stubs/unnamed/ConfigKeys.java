package unnamed;

import java.util.Collections;
import java.util.List;

/** Stand-in for a Firebase measurement SDK internal (not rebuilt): the config flag names a tracker asks about. */
public final class ConfigKeys {
    public static final String AUDIENCE_DEDUPE_FLAG = "audience_dedupe";
    public static final String releaseIdleWorkers = "release_idle_workers";
    /** The flag definitions a flag supplier names before it reads its group (none registered here). */
    public static final List<Object> keys = Collections.emptyList(), KEYS = keys, entries = keys, all = keys;

    private ConfigKeys() {
    }
}
