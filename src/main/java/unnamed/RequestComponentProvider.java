/*
 * Supplies request components: each get() assembles a new RequestComponentImpl from three injected
 * providers, for the request context, the event emitter and the signal source.
 */
package unnamed;

public final class RequestComponentProvider implements Provider3 {
  public final Provider6<RequestContext> requestContextProvider;

  public final Provider6<EventEmitter> eventEmitterProvider;

  public final Provider6<SignalSource> signalSourceProvider;

  public RequestComponentProvider(Provider6<RequestContext> requestContext, Provider6<EventEmitter> eventEmitter, Provider6<SignalSource> signalSource) {
    this.requestContextProvider = requestContext;
    this.eventEmitterProvider = eventEmitter;
    this.signalSourceProvider = signalSource;
  }

  /**
   * The return type is Object, so callers cast the result to the component type they expect.
   */
  @Override
  public final Object get() {
    // Each get() builds a new RequestComponent; providers are queried in order: context, emitter,
    // signal source.
    return new RequestComponentImpl(this.requestContextProvider.get(), this.eventEmitterProvider.get(), this.signalSourceProvider.get());
  }
}
