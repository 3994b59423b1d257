package unnamed;

/** Stand-in for a Firebase encoders internal: an encoder that writes an object's fields. */
public interface ObjectEncoder<T> extends Encoder {
}
