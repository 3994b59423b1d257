package unnamed;

/** Stand-in for a protobuf lite internal (a list adapter's element converter). */
public interface ValueConverter<F, T> {
}
