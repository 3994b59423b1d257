package unnamed;

/** Stand-in for an ads SDK internal handed to the initializer (its ad request settings); it carries nothing. */
public final class RequestInfo {
}
