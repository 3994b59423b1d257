package unnamed;

// Stand-in for a library internal that the first commit's library copy TypedStore names.
/**
 * A store of values; TypedStore narrows it to one type.
 */
public interface Store {
}
