/*
 * Builds a new Repository on each get() call. It pulls one value from each injected provider and
 * passes all of them, together with a callback executor fetched statically from ClockHolder, into
 * the Repository constructor. The class holds no state beyond the provider references, which are
 * set once in the constructor and never reassigned. Each call asks every provider again, so
 * whether two Repositories share a collaborator depends only on how those providers are scoped.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ClientFactoryProvider implements Provider3 {
   public final Provider6<InstreamAdHolder> cacheProvider;
   public final Provider6<LifecycleTracker> authProvider;
   public final Provider6<AdRequestDelegate> networkProvider;
   public final Provider6<ScheduledExecutorService> executorProvider;
   public final Provider6<RequestContext> sessionProvider;
   public final Provider6<SettingsStore> settingsProvider;
   public final Provider6<Context> contextProvider;
   public final Provider6<AppSettings> analyticsProvider;
   public final Provider6<Clock> clockProvider;

   /**
    * Each provider is stored under the field that the corresponding get() call reads. The field
    * names do not match the types they supply; for example, authProvider yields a
    * LifecycleTracker.
    */
   public ClientFactoryProvider(Provider6<Context> contextProvider, Provider6<SettingsStore> settingsProvider,
         Provider6<LifecycleTracker> authProvider, Provider6<AppSettings> analyticsProvider, Provider6<Clock> clockProvider,
         Provider6<RequestContext> sessionProvider, Provider6<Executor> backgroundExecutorProvider,
         Provider6<AdRequestDelegate> networkProvider, Provider6<InstreamAdHolder> cacheProvider,
         Provider6<ScheduledExecutorService> executorProvider) {
      this.contextProvider = contextProvider;
      this.settingsProvider = settingsProvider;
      this.authProvider = authProvider;
      this.analyticsProvider = analyticsProvider;
      this.clockProvider = clockProvider;
      this.sessionProvider = sessionProvider;
      this.networkProvider = networkProvider;
      this.cacheProvider = cacheProvider;
      this.executorProvider = executorProvider;
   }

   @Override
   public final Object get() {
      Context context = this.contextProvider.get();
      SettingsStore settings = this.settingsProvider.get();
      LifecycleTracker lifecycleTracker = this.authProvider.get();
      AppSettings appSettings = this.analyticsProvider.get();
      Clock clock = this.clockProvider.get();
      RequestContext requestContext = this.sessionProvider.get();
      // The callback executor is the only argument not taken from an injected provider. It comes
      // from a static accessor, so every Repository built here receives whatever ClockHolder
      // returns at that moment.
      CallbackExecutor callbackExecutor = ClockHolder.getExecutor();
      AdRequestDelegate adRequestDelegate = this.networkProvider.get();
      InstreamAdHolder instreamAdHolder = this.cacheProvider.get();
      ScheduledExecutorService scheduledExecutor = this.executorProvider.get();
      return new Repository(context, settings, lifecycleTracker, appSettings, clock, requestContext, callbackExecutor,
            adRequestDelegate, instreamAdHolder, scheduledExecutor);
   }
}
