package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * A value made once, when first asked for, and given again afterwards.
 */
public interface AssetSupplier<T> {
    T get();
}
