package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (the request parcel to the HTTP assets cache; ad services are not rebuilt). */
public final class AssetRequestParcel {
    public AssetRequestParcel(String url, String[] headerKeys, String[] headerValues) {
    }
}
