package unnamed;

/**
 * Interface of AdViewAdapterHolder; the members its implementers provide.
 */
public interface AdListener3 {
}
