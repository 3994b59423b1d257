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
      // The manager is always prepared first. A null value removes the attribute for this
      // callback, and any other value stores it.
      this.owner.manager.prepare();
      if (this.request.getValue() == null) {
         this.owner.manager.removeAttribute(this.request, this.callback);
         return;
      }
      this.owner.manager.storeAttribute(this.request, this.callback);
   }
}
