/*
 * Creates a StateManager from the given context, executor, store, settings, config and handler. It
 * then starts loading the script engine, passing along the string value of one engine flag from
 * the app config. The chain starts from an immediate null future: EngineLoader runs on the shared
 * pool, and EngineInitFunction then runs on the manager's executor. The resulting future is kept
 * in engineFuture and logged under a fixed tag if it fails.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class ScriptEngineInitializer implements Callable {
  public final Context context;
  public final Executor executor;
  public final EngineStore store;
  public final AppSettings tracker;
  public final ClientConfig logger;
  public final ResponseHandler responseHandler;

  public ScriptEngineInitializer(
      Context context,
      Executor executor,
      EngineStore store,
      AppSettings tracker,
      ClientConfig logger,
      ResponseHandler responseHandler) {
    this.context = context;
    this.executor = executor;
    this.store = store;
    this.tracker = tracker;
    this.logger = logger;
    this.responseHandler = responseHandler;
  }

  @Override
  public final Object call() {
    // The manager's lock is held while its fields are read and engineFuture is assigned. call
    // returns the manager without waiting for the engine chain to finish.
    StateManager stateManager = new StateManager(this);
    synchronized (stateManager) {
      Context context = stateManager.context;
      AppSettings settings = stateManager.settings;
      Preference<String> flag = FlagKeys.engineFlag;
      String flagValue = AppConfig.instance.flags.get(flag);
      EngineStore store = stateManager.store;
      ClientConfig logger = stateManager.logger;
      // Loads the engine in the background, then finishes initialization on the state executor.
      ParcelUtils2.logOnFailure(
          stateManager.engineFuture =
              Tasks.transform(
                  Tasks.transformAsync(
                      Tasks.immediateFuture(null),
                      new EngineLoader(context, store, settings, logger, flagValue),
                      ThreadPools.executor),
                  new EngineInitFunction(stateManager),
                  stateManager.executor),
          "NativeJavascriptExecutor.initializeEngine");
    }
    return stateManager;
  }
}
