/*
 * An API call that asks the connected sign-in service to revoke access for the client's sign-in
 * options. The outcome is reported as a Status through a callback bound to this call.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class ContestApiCall extends ClientApiCall {
    @Override
    public final void doExecute(ApiClient2.ConnectionCallback client) throws RemoteException {
        GoogleApiOptions apiClient = (GoogleApiOptions) client;
        apiClient.getService().revokeAccess(new StatusResultCallback(this), apiClient.signInOptions);
    }

    public ContestApiCall(GoogleApiClient client) {
        super(client);
    }

    @Override
    public final Result createFailedResult(Status status) {
        // A Status already is a Result, so a failure is reported as the status itself.
        return status;
    }
}
