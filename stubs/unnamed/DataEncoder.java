package unnamed;

/** Stand-in for a Firebase encoders internal (the data encoder type that ObjectWriter implements). */
public interface DataEncoder {
}
