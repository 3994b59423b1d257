package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (the native ad options parcel; ad services are not rebuilt). */
public final class OptionsParcel {
    public OptionsParcel(int versionCode, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
            int adChoicesPlacement, VideoOptionsParcel videoOptions, boolean customMuteThisAd, int mediaAspectRatio) {
    }
}
