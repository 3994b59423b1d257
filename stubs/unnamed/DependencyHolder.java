package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal dependency holder (ads are not rebuilt). */
public class DependencyHolder {
    public DependencyHolder(Object configStore, Object clock) {
    }
}
