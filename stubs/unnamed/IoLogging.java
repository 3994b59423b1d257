package unnamed;

import java.util.logging.Logger;

/** Stand-in for okio's internal logger (private in the served okio): the same logger, by name. */
public final class IoLogging {
    public static final Logger logger = Logger.getLogger("okio.Okio");
}
