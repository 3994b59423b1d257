/*
 * Ties an activity-bound client to the API object named SmsRetriever.API, which pairs
 * CLIENT_BUILDER with CLIENT_KEY. Static fields are initialised in declaration order, so the key
 * and the builder already exist when API is created.
 */
package unnamed;

import android.app.Activity;

/**
 * Client bound to the "SmsRetriever.API" service API.
 */
public abstract class SmsRetrieverBaseClient extends ServiceApiClient<ApiClient2.Options.None> {
    public static final ApiClient2.Key<SmsRetrieverClient> CLIENT_KEY =
            new ApiClient2.Key<>();

    public static final ApiClient2.Builder<SmsRetrieverClient, ApiClient2.Options.None> CLIENT_BUILDER =
            new SmsClientBuilder();

    public static final ApiClient2<ApiClient2.Options.None> API =
            new ApiClient2<>("SmsRetriever.API", CLIENT_BUILDER, CLIENT_KEY);

    public SmsRetrieverBaseClient(Activity activity) {
        super(activity, API, null, ServiceApiClient.Config.DEFAULT);
    }
}
