package unnamed;

/** Stand-in for Google Play services' location callback listener. */
public interface Listener3 {
}
