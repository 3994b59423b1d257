/*
 * Hands the stored field to each registered listener through onFirst; a listener that is not a
 * ResultConsumer2 makes the cast throw.
 */
package unnamed;

public final class ConsumerCallback implements ListenerRegistrar {
  public final Field2 field;

  public ConsumerCallback(Field2 field) {
    this.field = field;
  }

  @Override
  public final void register(Object listener) {
    ((ResultConsumer2)listener).onFirst(field);
  }
}
