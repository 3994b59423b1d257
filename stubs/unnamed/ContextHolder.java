package unnamed;

/** Stand-in for the Google Mobile Ads SDK's signal read from the app's context (no device signals are read: it adds nothing). */
public class ContextHolder implements BundleConsumer<Object> {
    @Override
    public void apply(Object target) {
    }
}
