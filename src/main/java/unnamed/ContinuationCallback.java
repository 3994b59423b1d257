package unnamed;

import kotlinx.coroutines.CancellableContinuation;

/**
 * Resumes a coroutine continuation from an ApiCallback. A response resumes it with the response
 * itself; a failure resumes it with PermissionHelper.toFailure of the throwable.
 */
public final class ContinuationCallback implements ApiCallback {
   public final CancellableContinuation continuation;

   public ContinuationCallback(CancellableContinuation continuation) {
      this.continuation = continuation;
   }

   @Override
   public void onFailure(ApiCall call, Throwable t) {
      fj7.f(call, "call");
      fj7.f(t, "t");
      ((oh7) this.continuation).a(PermissionHelper.toFailure(t));
   }

   @Override
   public void onResponse(ApiCall call, ApiResponse9 response) {
      fj7.f(call, "call");
      fj7.f(response, "response");
      ((oh7) this.continuation).a(response);
   }
}
