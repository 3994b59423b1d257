package unnamed;

import java.security.InvalidAlgorithmParameterException;

/** A pseudorandom function: outputLength bytes computed from input; an unsupported length is refused. */
public interface Prf {
    byte[] compute(byte[] input, int outputLength) throws InvalidAlgorithmParameterException;
}
