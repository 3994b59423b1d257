package unnamed;

/** Stand-in for a Tink internal (not rebuilt): the parameters of an AES-CTR key; nothing reads them here. */
public final class KeyParams {
}
