/*
 * Pending result bound to a Google API client that always reports a fixed result. On failure,
 * createFailedResult ignores the Status and returns the object given to the constructor.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class StaticPendingResult<R extends StatusResult2> extends BasePendingResult<R> {
    public final R result;

    public StaticPendingResult(GoogleApiClient apiClient, R result) {
        super(apiClient);
        this.result = result;
    }

    @Override // com.google.android.gms.common.api.internal.BasePendingResult
    public final R createFailedResult(Status status) {
        return result;
    }
}
