package unnamed;

/**
 * Interface of PathRegistrar; the members its implementers provide.
 */
public interface TargetConfigurer {
    void configure(Object obj);
}
