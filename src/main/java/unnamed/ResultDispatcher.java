/*
 * Runnable that prepares the owner's service and then removes the attribute if its value is null,
 * or stores it otherwise, passing the callback in both cases.
 */
package unnamed;

public final class ResultDispatcher implements Runnable {
   public final RefreshHost owner;
   public final UserAttribute request;
   public final ResultHandle callback;

   public ResultDispatcher(RefreshHost owner, UserAttribute request, ResultHandle callback) {
      this.owner = owner;
      this.request = request;
      this.callback = callback;
   }

   @Override
   public final void run() {
      this.owner.service.prepare();
      // A null value means the attribute is deleted; any non-null value is stored.
      if (this.request.getValue() == null) {
         this.owner.service.removeAttribute(this.request, this.callback);
         return;
      }
      this.owner.service.storeAttribute(this.request, this.callback);
   }
}
