package unnamed;

/** Stand-in for an ads SDK internal handed to the debounce task and not used by it (s2 owns the name). */
public interface DebounceCallback {
}
