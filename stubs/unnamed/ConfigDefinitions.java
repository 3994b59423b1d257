package unnamed;

import java.util.Collections;
import java.util.List;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the registered config definitions (none here); a supplier reads them first to load this class. */
public final class ConfigDefinitions {
    public static final List<Object> entries = Collections.emptyList();
}
