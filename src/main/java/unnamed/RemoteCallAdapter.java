package unnamed;

// Loads the result for the input's tag through the provider's service.
public final class RemoteCallAdapter implements StepFetcher {

    public final TimeoutConfig2 provider;

    @Override
    public final ListenableTask fetch(ContestEntryParcelable input) {
        return this.provider.serviceProvider.get().loadForTag(input.tag);
    }

    public RemoteCallAdapter(TimeoutConfig2 provider) {
        this.provider = provider;
    }
}
