package unnamed;

import android.os.IInterface;

/** Stand-in for a Google Mobile Ads SDK internal (the HTTP assets cache callback interface; ad services are not rebuilt). */
public interface HttpAssetsCacheCallback extends IInterface {
}
