package unnamed;

public final class SessionProvider implements Provider3 {
    public final Provider6<CallbackExecutor> executorProvider;

    public SessionProvider(Provider6<CallbackExecutor> provider) {
        executorProvider = provider;
    }

    @Override
    public final Object get() {
        CallbackExecutor mainThreadExecutor = executorProvider.get();
        return new Session(mainThreadExecutor);
    }
}
