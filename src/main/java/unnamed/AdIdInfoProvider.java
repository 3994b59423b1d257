/*
 * Fetches the advertising ID as an asynchronous AdIdInfo when a flag allows it. The fetch result
 * is mapped on the executor and bounded by a flag-set timeout on the scheduler. Any Throwable from
 * that chain goes to AdIdFallback.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Class for providing AdIdInfo objects.
 */
public final class AdIdInfoProvider implements TaskSource<AdIdInfo> {
  public final Context context;
  public final AdIdProvider adIdProvider;
  public final ScheduledExecutorService scheduler;
  public final Executor executor;

  public AdIdInfoProvider(
      AdIdProvider adIdProvider,
      Context context,
      ScheduledExecutorService scheduler,
      Executor executor) {
    this.adIdProvider = adIdProvider;
    this.context = context;
    this.scheduler = scheduler;
    this.executor = executor;
  }

  @Override
  public ListenableTask<AdIdInfo> getTasks() {
    // When the flag is off, no fetch is started and the caller gets an already failed task.
    if (!AdServiceLocator.config.registry.get(FlagKeys.AD_ID_IN_QUERY_ENABLED)) {
      return new CompletedFuture.Failed<>(
          new Exception("Did not ad Ad ID into query param."));
    }

    ListenableTask adIdInfoFuture =
        ChainableFuture
            .from(adIdProvider.fetch(context))
            .transform(
                AdIdInfoMapper.INSTANCE,
                executor)
            .withTimeout(
                AdServiceLocator.config.registry.get(FlagKeys.AD_ID_TIMEOUT_MS),
                TimeUnit.MILLISECONDS,
                scheduler);

    // AdIdFallback is given this provider and handles a failure or timeout from the fetch and
    // mapping chain.
    CatchingFuture safeFuture =
        new CatchingFuture<>(
            adIdInfoFuture,
            Throwable.class,
            new AdIdFallback(this));
    // safeFuture is added as a Runnable listener on the source task, so it runs once the fetch,
    // mapping or timeout has finished.
    adIdInfoFuture.addListener(safeFuture, Tasks.propagatingExecutor(executor, safeFuture));

    return safeFuture;
  }
}
