/*
 * Recovery function that ignores its input and starts a new fetch for the stored contest entry,
 * with a fetcher taken from the provider on each call.
 */
package unnamed;

public final class ServiceFetchFunction
    implements CatchFunction
{

    public final Provider6 provider;
    public final ContestEntryParcelable config;

    public ServiceFetchFunction(Provider6 source, ContestEntryParcelable parcelablecontestentry)
    {
        provider = source;
        config = parcelablecontestentry;
    }

    @Override
    public final ListenableTask apply(Object obj)
    {

        // The provider's result is cast to FetcherInterface, so any other type throws
        // ClassCastException.
        FetcherInterface fetcherinterface = (FetcherInterface)provider.get();
        ContestEntryParcelable parcelablecontestentry = config;
        return fetcherinterface.fetch(parcelablecontestentry);
    }

}
