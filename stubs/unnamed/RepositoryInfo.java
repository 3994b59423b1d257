package unnamed;

/** Stand-in for the Google Mobile Ads SDK's signal read from the request's repository (nothing is added). */
public class RepositoryInfo implements BundleConsumer<Object> {
    @Override
    public void apply(Object target) {
    }
}
