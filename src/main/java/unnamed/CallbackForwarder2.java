/*
 * Casts the given result to ResultConsumer2 and passes it the Field2 stored at construction
 * through onSecond.
 */
package unnamed;

public final class CallbackForwarder2 implements ListenerRegistrar {
  public final Field2 target;

  public CallbackForwarder2(Field2 delegate) {
    this.target = delegate;
  }

  @Override
  public final void register(Object result) {
    Field2 delegate = this.target;
    ((ResultConsumer2) result).onSecond(delegate);
  }
}
