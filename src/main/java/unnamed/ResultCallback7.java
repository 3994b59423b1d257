/*
 * Callback that receives a completed Play services Result, which is marked as non-null.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Result;

public interface ResultCallback7<R extends Result> {
    void onResult(@RecentlyNonNull R result);
}
