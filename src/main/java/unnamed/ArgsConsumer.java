/*
 * Holds a presenter plus a name and a value. When handed a ServiceCallback, it sends an event with
 * a reward built from the presenter's type and amount, together with the two strings.
 */
package unnamed;

public final class ArgsConsumer implements ValueSink {
   public final Presenter session;
   public final String name;
   public final String value;

   public ArgsConsumer(Presenter session, String name, String value) {
      this.session = session;
      this.name = name;
      this.value = value;
   }

   /**
    * The argument must be a ServiceCallback; any other type throws ClassCastException.
    */
   @Override
   public final void accept(Object o) {
      ((ServiceCallback) o).sendEvent(
              new RewardItemStub(this.session.getType(), this.session.getAmount()), this.name, this.value);
   }
}
