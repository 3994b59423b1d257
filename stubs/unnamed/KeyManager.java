package unnamed;

/** Stand-in for a Tink internal (not rebuilt): a key manager for one primitive class. */
public interface KeyManager<P> {
}
