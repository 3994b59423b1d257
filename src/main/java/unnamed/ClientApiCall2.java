/*
 * Runs a sign-in call: doExecute casts the callback to GoogleApiOptions and calls signIn on its
 * service with its signInOptions. A StatusCallbackAdapter wrapping this call receives the outcome.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class ClientApiCall2 extends ClientApiCall {
  @Override
  public final Result createFailedResult(Status status) {
    return status;
  }

  @Override
  public final void doExecute(ApiClient2.ConnectionCallback connectionCallback) throws RemoteException {
    ((GoogleApiOptions) connectionCallback).getService().signIn(new StatusCallbackAdapter(this), ((GoogleApiOptions) connectionCallback).signInOptions);
  }

  public ClientApiCall2(GoogleApiClient googleApiClient) {
    super(googleApiClient);
  }
}
