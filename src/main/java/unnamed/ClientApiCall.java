/*
 * Base class for API calls that use AuthApi.API, GoogleApiOptions and a given GoogleApiClient.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;

public abstract class ClientApiCall<R extends Result> extends ApiCallResult<R, GoogleApiOptions>
{
    public ClientApiCall(GoogleApiClient client)
    {
        super(AuthApi.API, client);
    }
}
