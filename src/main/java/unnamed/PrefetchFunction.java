/*
 * Turns an AdRequestPair into a prefetch task. It rejects pairs that lack a loader or a config,
 * then posts an in-memory PrefetchEvent on the ad loader's event bus. Finally it asks the
 * PrefetchFactory for a task keyed by the config's PrefetchItem key, passing the stored registry.
 */
package unnamed;

import java.util.Objects;

public final class PrefetchFunction implements CatchFunction{
  public final PrefetchFactory factory;
  public final RequestComponentFactory registry;

  @Override
  public final ListenableTask apply(Object requestPair) throws StatusException {
    PrefetchFactory factory = this.factory;
    RequestComponentFactory registry = this.registry;
    AdRequestPair requestPairInner = (AdRequestPair)requestPair;
    Objects.requireNonNull(factory);
    // A null pair, loader or config fails with INTERNAL_ERROR before any event is dispatched.
    boolean isEmpty = requestPairInner == null || requestPairInner.loader == null ||
            requestPairInner.config == null;
    if (isEmpty) {
      AdLoadStatus statusCode = AdLoadStatus.INTERNAL_ERROR;
      throw new StatusException(statusCode, "Empty prefetch");
    } else {
      // The event carries an entry in IN_MEMORY mode with default settings.
      Field2 event = Field2.newBuilder().setEntry(Field2.Entry.newBuilder().setMode
              (Field2.Mode.IN_MEMORY).setSettings(Field2.Settings.getDefaultInstance())).build();
      AdResponse2 owner = requestPairInner.loader.adLoader;
      PrefetchEvent event2 = new PrefetchEvent(event);
      EventBus eventBus = owner.eventBus;
      eventBus.dispatch(event2);
      // The config must be a PrefetchItem; otherwise the cast throws ClassCastException after the
      // event has already been sent.
      return factory.create(requestPairInner.loader, ((PrefetchItem)requestPairInner.config).key,
              registry);
    }
  }

  public PrefetchFunction(PrefetchFactory factory, RequestComponentFactory registry) {
    this.factory = factory;
    this.registry = registry;
  }
}
