/*
 * Supplies a DataStore built from four injected providers: the Context and Config go into an
 * EventRecorder, which is passed on to DataStore with the Executor and the Clock.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class DataStoreProviderFactory implements Provider3 {
    public final Provider4<Config> configProvider;
    public final Provider4<Executor> executorProvider;
    public final Provider4<Context> contextProvider;
    public final Provider4<Clock> clockProvider;

    public DataStoreProviderFactory(
        Provider4<Config> configProvider,
        Provider4<Executor> executorProvider,
        Provider4<Context> contextProvider,
        Provider4<Clock> clockProvider
    ) {
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
    }

    /**
     * Builds a new EventRecorder and DataStore on every call, with nothing cached here. All four
     * providers are resolved first, each one once per call.
     */
    @Override
    public final Object get() {
        Config configInstance = this.configProvider.get();
        Executor executorInstance = this.executorProvider.get();
        Context contextInstance = this.contextProvider.get();
        Clock clockInstance = this.clockProvider.get();
        // The recorder is built first because DataStore takes it as a constructor argument,
        // alongside the executor and the clock.
        EventRecorder eventRecorder = new EventRecorder(contextInstance, configInstance);
        return new DataStore(executorInstance, eventRecorder, clockInstance);
    }
}
