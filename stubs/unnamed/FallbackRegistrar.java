package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the fallback configurer of a JavaScript engine; it registers no handler here. */
public final class FallbackRegistrar implements TargetConfigurer {
    @Override
    public void configure(Object target) {
    }
}
