package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (a loader of cached HTTP assets; ad services are not rebuilt). */
public interface AssetLoader {
    AssetResult fetchAssets(AssetRequest<?> request) throws ValidationException;
}
