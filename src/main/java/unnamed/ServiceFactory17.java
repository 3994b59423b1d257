/*
 * Binding factory whose get() reads a config and a context from their providers and passes a
 * ServiceConfigTask built from them to the executor's g method, returning the resulting
 * ListenableFuture.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class ServiceFactory17 implements BindingFactory {
  @Override
  public final Object get() {
    // The three providers are called in this order on every get(), so no result is cached here.
    ServiceConfig config = configProvider.get();
    Context context = contextProvider.get();
    ListenableFuture task = serviceProvider.get().g(new ServiceConfigTask(config, context));
    // A null future fails here with NullPointerException instead of reaching callers.
    Objects.requireNonNull(task, "Cannot return null from a non-@Nullable @Provides method");
    return task;
  }

  public ServiceFactory17(Provider6<ServiceConfig> configProvider,
                          Provider6<Context> contextProvider,
                          Provider6<ListeningExecutor> serviceProvider) {
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  public final Provider6<ServiceConfig> configProvider;
  public final Provider6<Context> contextProvider;
  public final Provider6<ListeningExecutor> serviceProvider;
}
