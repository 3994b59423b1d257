package unnamed;

/**
 * Interface of ScaleTypeSetter; the members its implementers provide.
 */
public interface ScaleTypeListener {
}
