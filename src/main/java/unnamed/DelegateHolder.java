/*
 * Immutable wrapper that holds a single Presenter reference.
 */
package unnamed;

public final class DelegateHolder {
   public final Presenter delegate;

   public DelegateHolder(Presenter delegate) {
      this.delegate = delegate;
   }
}
