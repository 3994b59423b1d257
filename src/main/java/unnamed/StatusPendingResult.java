/*
 * Pending result tied to a Google API client; its failure result is the failure Status itself,
 * since Status implements Result.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public class StatusPendingResult extends BasePendingResult<Result> {
    
    public StatusPendingResult(GoogleApiClient client) {
        super(client);
    }


    @Override
    public Result createFailedResult(Status status) {
        return status;
    }

}
