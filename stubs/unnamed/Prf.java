package unnamed;

import java.security.InvalidAlgorithmParameterException;

// Stand-in for a Tink crypto library internal, rebuilt from what the first commit's Tink copies call.
/** A pseudorandom function: outputLength bytes computed from input; an unsupported length is refused. */
public interface Prf {
    byte[] compute(byte[] input, int outputLength) throws InvalidAlgorithmParameterException;
}
