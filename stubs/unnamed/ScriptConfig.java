package unnamed;

import java.util.Collections;
import java.util.List;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the registered script flags (none here); a parser reads them first to load this class. */
public final class ScriptConfig {
    public static final List<String> scripts = Collections.emptyList();
}
