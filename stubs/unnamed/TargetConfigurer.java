package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of PathRegistrar; the members its implementers provide.
 */
public interface TargetConfigurer {
    void configure(Object obj);
}
