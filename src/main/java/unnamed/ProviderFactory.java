/*
 * Provider whose get obtains an ExecutorSource from its provider and pairs it with
 * ThreadPools.defaultExecutor in a new ExecutorHolder on each call.
 */
package unnamed;

public final class ProviderFactory implements Provider3 {
  public final Provider6<ExecutorSource> executorProvider;

  public ProviderFactory(ModuleDependency module,
      Provider6<ExecutorSource> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    ExecutorSource source = executorProvider.get();
    return new ExecutorHolder<>(source, ThreadPools.defaultExecutor);
  }
}
