/*
 * Callback that receives a Google Play services BasePendingResult through onResult.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

public interface ResultCallback2 {
    void onResult(BasePendingResult<?> basePendingResult);
}
