package unnamed;

/**
 * Interface of SignalsMapBuilder; the members its implementers provide.
 */
public interface SignalsSource {
}
