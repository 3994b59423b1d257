/*
 * Creates a new ExecutorHolder on every get, calling both the EventTarget provider and the
 * Executor provider each time.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorFactory implements Provider3 {
  public final Provider4<EventTarget> source;
  public final Provider4<Executor> executor;

  public ExecutorFactory(Provider4<EventTarget> source, Provider4<Executor> executor) {
    this.source = source;
    this.executor = executor;
  }

  @Override
  public final Object get() {
    return new ExecutorHolder(source.get(), executor.get());
  }
}
