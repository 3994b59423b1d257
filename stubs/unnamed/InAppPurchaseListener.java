package unnamed;

import android.os.IInterface;

/** Stand-in for the Google Mobile Ads SDK's in-app purchase listener interface that a rewarded-SKU call passes. */
public interface InAppPurchaseListener extends IInterface {
}
