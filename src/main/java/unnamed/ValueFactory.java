package unnamed;

/**
 * Interface of StringSupplierWrapper; the members its implementers provide.
 */
public interface ValueFactory {
    Object get();
}
