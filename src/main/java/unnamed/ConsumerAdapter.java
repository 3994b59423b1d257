package unnamed;

public final class ConsumerAdapter implements ListenerRegistrar {
   public final ResultData3 subscriber;

   public ConsumerAdapter(ResultData3 subscriber) {
      this.subscriber = subscriber;
   }

   /**
    * Casts each listener to ResultDataListener and hands it the stored subscriber. Any other type
    * throws ClassCastException.
    */
   @Override
   public final void register(Object listener) {
      ResultData3 subscriber = this.subscriber;
      ((ResultDataListener) listener).onResult(subscriber);
   }
}
