/*
 * Builds a new ServiceImpl on each get(). It reads the six providers (context, session info, view
 * lifecycle, executor, ad loader and event tracker) in constructor order and passes their current
 * values straight to the service constructor.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory15 implements Provider3 {
  public final Provider4<Context> contextProvider;
  public final Provider4<SessionInfo> sessionInfoProvider;
  public final Provider4<ViewLifecycle> viewLifecycleProvider;
  public final Provider4<Executor> executorProvider;
  public final Provider4<AdLoader2> adLoaderProvider;
  public final Provider4<EventTracker> trackerProvider;

  public ServiceFactory15(Provider4<Context> provider, Provider4<SessionInfo> provider2, Provider4<ViewLifecycle> provider3, Provider4<Executor> provider4, Provider4<AdLoader2> provider5, Provider4<EventTracker> provider6) {
    this.contextProvider = provider;
    this.sessionInfoProvider = provider2;
    this.viewLifecycleProvider = provider3;
    this.executorProvider = provider4;
    this.adLoaderProvider = provider5;
    this.trackerProvider = provider6;
  }

  @Override
  public final Object get() {
    // Nothing is cached, so each call reads every provider again and creates a distinct service.
    return new ServiceImpl(this.contextProvider.get(), this.sessionInfoProvider.get(), this.viewLifecycleProvider.get(), this.executorProvider.get(), this.adLoaderProvider.get(), this.trackerProvider.get());
  }
}
