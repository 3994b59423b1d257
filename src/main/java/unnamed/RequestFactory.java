/*
 * Abstract factory declaring the pieces of a request pipeline: the response types, the status
 * source, and the response, ad and request components built from a mediation adapter config plus a
 * module.
 */
package unnamed;

public abstract class RequestFactory
{
    public abstract AdResponse2<ConfigEntry> getResponseTypes();

    public abstract PipelineSetup getStatusSource();

    public abstract ResponseComponent createResponse(MediationAdapterConfig mediationAdapterConfig, ProviderModule appsData);

    public abstract AdComponent createComponent(MediationAdapterConfig config, ProviderModule module);

    public abstract RequestComponent createRequest(MediationAdapterConfig adUtilsDeleget, RequestModule adIdUtilsCalled);
}
