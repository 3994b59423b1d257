package unnamed;

import java.util.concurrent.ExecutionException;

public final class ExecutionFailureMapper implements AsyncFunction {
  public static final AsyncFunction INSTANCE = new ExecutionFailureMapper();
  @Override
  public final ListenableTask apply(Object param) {
    // param must be an ExecutionException. Only its cause, not the wrapper, goes to the failed future.
    Throwable cause = ((ExecutionException) param).getCause();
    return Tasks.immediateFailedFuture(cause);
  }
}
