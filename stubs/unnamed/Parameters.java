package unnamed;

/** Stand-in for a Tink internal (not rebuilt): a key's status in its keyset. */
public enum Parameters {
    ENABLED, DISABLED, DESTROYED
}
