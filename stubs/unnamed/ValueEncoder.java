package unnamed;

/** Stand-in for a Firebase encoders internal: an encoder that writes one bare value. */
public interface ValueEncoder<T> extends Encoder {
}
