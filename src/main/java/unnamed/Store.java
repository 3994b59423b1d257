package unnamed;

/**
 * A store of values; TypedStore narrows it to one type.
 */
public interface Store {
}
