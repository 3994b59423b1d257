package unnamed;

/**
 * Interface of ConfigValueSupplier3, IntValueSupplier2; the members its implementers provide.
 */
public interface ct4 {
    Object a();
}
