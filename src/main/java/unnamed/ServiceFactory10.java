/*
 * Supplies a new TrackerHolder on each get() call, built from five injected providers. The
 * providers are read once per call, in constructor order, and each result goes to the
 * TrackerHolder constructor in that same order. The static create method is just another way to
 * call the constructor and takes the same five providers in the same order.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Provider que monta um TrackerHolder a partir das suas dependencias.
 */
public final class ServiceFactory10 implements Provider3 {
  public final Provider6<ClientInfo> clientInfoProvider;
  public final Provider6<EventRecorder> eventRecorderProvider;
  public final Provider6<Executor> executorProvider;
  public final Provider6<ListenerSet> listenerSetProvider;
  public final Provider6<SettingsStore> settingsStoreProvider;

  public ServiceFactory10(
          Provider6<ClientInfo> clientInfoProvider,
          Provider6<EventRecorder> eventRecorderProvider,
          Provider6<Executor> executorProvider,
          Provider6<ListenerSet> listenerSetProvider,
          Provider6<SettingsStore> settingsStoreProvider) {
    this.clientInfoProvider = clientInfoProvider;
    this.eventRecorderProvider = eventRecorderProvider;
    this.executorProvider = executorProvider;
    this.listenerSetProvider = listenerSetProvider;
    this.settingsStoreProvider = settingsStoreProvider;
  }

  /**
   * Takes the same arguments as the constructor in the same order, so a caller can use either one.
   */
  public static ServiceFactory10 create(
          Provider6<ClientInfo> clientInfoProvider,
          Provider6<EventRecorder> eventRecorderProvider,
          Provider6<Executor> executorProvider,
          Provider6<ListenerSet> listenerSetProvider,
          Provider6<SettingsStore> settingsStoreProvider) {
    return new ServiceFactory10(clientInfoProvider, eventRecorderProvider, executorProvider, listenerSetProvider, settingsStoreProvider);
  }

  /**
   * Reads each provider once per call, so a provider that builds new objects gives each
   * TrackerHolder its own dependencies.
   */
  @Override
  public final Object get() {
    ClientInfo clientInfo = clientInfoProvider.get();
    EventRecorder eventRecorder = eventRecorderProvider.get();
    Executor lightweightExecutor = executorProvider.get();
    ListenerSet listenerSet = listenerSetProvider.get();
    SettingsStore settingsStore = settingsStoreProvider.get();
    return new TrackerHolder(clientInfo, eventRecorder, lightweightExecutor, listenerSet, settingsStore);
  }
}
