/*
 * Provider that assembles a new ClientConfig on each get call from a context and two AdSlot
 * providers.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory19 implements Provider6
{
    public final Provider6<Context> contextProvider;
    public final Provider6<AdSlot> primaryProvider;
    public final Provider6<AdSlot> secondaryProvider;

    public ServiceFactory19(Provider6<Context> contextProvider, Provider6<AdSlot> primaryProvider, Provider6<AdSlot> secondaryProvider)
    {
        this.contextProvider = contextProvider;
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }

    @Override
    public Object get()
    {
        // Calls the context, primary and secondary providers in that order on every call, so each
        // ClientConfig gets whatever those providers return at that moment.
        return new ClientConfig(this.contextProvider.get(), this.primaryProvider.get(), this.secondaryProvider.get());
    }
}
