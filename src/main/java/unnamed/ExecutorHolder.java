/*
 * Pairs a value of any type with an Executor in two public fields that stay mutable.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorHolder<T> {
  public T value;
  public Executor executor;

  public ExecutorHolder(T value, Executor executor) {
    this.value = value;
    this.executor = executor;
  }
}
