package unnamed;

/**
 * Interface of ContextRegistrar; the members its implementers provide.
 */
public interface Registrar extends Client {
}
