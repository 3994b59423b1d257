package unnamed;

import java.util.concurrent.Executor;

/** An executor that runs each task in the thread that invokes {@link #execute execute}. */
public final class DirectExecutor implements Executor {
  public static final DirectExecutor INSTANCE = new DirectExecutor();


  @Override
  public final void execute(Runnable command) {
    command.run();
  }
}
