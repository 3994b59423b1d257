/*
 * Forwards each string given to onResult to the handler's listener as an event with code 0, and
 * holds a reference to the parent host.
 */
package unnamed;

public final class StringEventForwarder extends NativeCallbackStub {
  public final CallbackHost parent;
  public InitializerHolder<AdBridgeInterface, EventTarget> handler;

  public StringEventForwarder(CallbackHost parent,
      InitializerHolder<AdBridgeInterface, EventTarget> handler, AdInstanceId adInstanceIdentifier) {
    super();
    this.parent = parent;
    this.handler = handler;
  }

  @Override
  public final void onResult(String arg) {
    handler.listener.onEvent(0, arg);
  }
}
