package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Resumes a coroutine continuation from an ApiCallback. A response resumes it with the response
 * itself; a failure resumes it with a failure of the throwable.
 */
public final class ContinuationCallback implements ApiCallback {
   public final CancellableContinuation continuation;

   public ContinuationCallback(CancellableContinuation continuation) {
      this.continuation = continuation;
   }

   @Override
   public void onFailure(ApiCall call, Throwable t) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(t, "t");
      this.continuation.resumeWith(ResultKt.createFailure(t));
   }

   @Override
   public void onResponse(ApiCall call, ApiResponse9 response) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(response, "response");
      this.continuation.resumeWith(response);
   }
}
