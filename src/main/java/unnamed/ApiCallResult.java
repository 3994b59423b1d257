/*
 * Base for a Google Play services API call that runs against a connected client and reports its
 * outcome as a pending result. The constructor ties the call to a GoogleApiClient and records the
 * API's client key. execute runs the subclass's doExecute and turns remote failures into a failed
 * Status set on the result.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public abstract class ApiCallResult<R extends Result, A extends ApiClient2.ConnectionCallback> extends BasePendingResult<R> implements
        ResultCallback9<R> {
    public final ApiClient2.ClientKey<A> clientKey;
    public final ApiClient2<?> api;

    public ApiCallResult(ApiClient2<?> api, GoogleApiClient googleApiClient) {
        super(ParcelUtils2.checkNotNull(googleApiClient, "GoogleApiClient must not be null"));
        ParcelUtils2.checkNotNull(api, "Api must not be null");
        this.clientKey = (ApiClient2.ClientKey<A>) api.getClientKey();
        this.api = api;
    }

    public abstract void doExecute(A a) throws RemoteException;

    /**
     * A RemoteException becomes a failed result with status code 8 and the exception's message. A
     * DeadObjectException is also rethrown to the caller after the result is set, and its catch
     * must come first because it is a subclass of RemoteException.
     */
    public final void execute(A a) throws DeadObjectException {
        if (!(a instanceof ApiCallExceptionHolder)) {
            try {
                doExecute(a);
            } catch (DeadObjectException e) {
                setFailedResult(new Status(8, e.getLocalizedMessage(), null));
                throw e;
            } catch (RemoteException e) {
                setFailedResult(new Status(8, e.getLocalizedMessage(), null));
            }
        } else {
            throw new NoSuchMethodError();
        }
    }

    public final void setFailedResult(Status status) {
        // Only non-success statuses are accepted here; a success status fails this check before
        // any result is set.
        ParcelUtils2.checkState(!status.isSuccess(), "Failed result must not be success");
        setResult(createFailedResult(status));
    }
}
