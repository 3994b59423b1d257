/*
 * Injection factory that, on each get, builds a new ExecutorHolder pairing the provided
 * AdRequestEventListener with the provided Executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskRunnerFactory implements Provider3 {
  public final Provider6<AdRequestEventListener> sourceProvider;
  public final Provider6<Executor> executorProvider;

  public TaskRunnerFactory(Provider6<AdRequestEventListener> sourceProvider,
      Provider6<Executor> executorProvider) {
    this.sourceProvider = sourceProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    return new ExecutorHolder<>(sourceProvider.get(), executorProvider.get());
  }

}
