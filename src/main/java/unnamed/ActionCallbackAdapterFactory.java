package unnamed;

// Factory for ActionCallbackAdapter
public final class ActionCallbackAdapterFactory implements Provider3 {

    public final Provider3<TimerService> provider;

    // Constructor to pass in the TimerService provider
    public ActionCallbackAdapterFactory(Provider3<TimerService> input) {
        this.provider = input;
    }

    /**
     * Each call builds a new adapter from a fresh provider value; nothing is cached.
     */
    @Override
    public final Object get() {
        // Create and return an instance of ActionCallbackAdapter
        return new ActionCallbackAdapter(this.provider.get());
    }
}
