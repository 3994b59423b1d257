package unnamed;

/**
 * Interface of AdapterInitCallback; the members its implementers provide.
 */
public interface Handler2 {
    void p3(String message);
}
