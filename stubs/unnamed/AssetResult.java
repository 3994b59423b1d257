package unnamed;

import java.util.Map;

/** Stand-in for a Google Mobile Ads SDK internal (a network response of the ad's assets; ad services are not rebuilt). */
public final class AssetResult {
    public AssetResult(int statusCode, byte[] data, Map<String, String> headers, boolean notModified, long networkTimeMs) {
    }
}
