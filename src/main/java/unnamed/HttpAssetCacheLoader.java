/*
 * Fetches an asset through a remote cache connection and blocks the caller until the result comes
 * back. Request headers are flattened into parallel arrays in a parcel, and a new AssetEngine is
 * connected whose callbacks share a settable future. A RemoteFetchTask runs once that future
 * completes, under a flag-set timeout. The returned descriptor is read as a RemoteAssetResponse
 * and turned into an AssetResult. Interruption, execution failure, a missing response or
 * mismatched header arrays give null, and an error response throws ValidationException.
 */
package unnamed;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public final class HttpAssetCacheLoader implements AssetLoader {

  public final Context context;
  /**
   * A new engine replaces this on every fetch; volatile makes each write visible to other threads,
   * such as those running listeners built with this loader.
   */
  public volatile AssetEngine engine;

  public HttpAssetCacheLoader(Context context) {
    this.context = context;
  }

  @Override
  public AssetResult fetchAssets(AssetRequest<?> request) throws ValidationException {
    Map<String, String> headerMap = request.getHeaders();
    // Keys and values go into two arrays at matching indexes in the map's iteration order; for
    // example {a=1, b=2} gives [a, b] and [1, 2].
    String[] headerKeys = new String[headerMap.size()];
    String[] headerValues = new String[headerMap.size()];
    int index = 0;
    for (Map.Entry<String, String> entry : headerMap.entrySet()) {
      headerKeys[index] = entry.getKey();
      headerValues[index] = entry.getValue();
      index++;
    }
    AssetRequestParcel requestParcel = new AssetRequestParcel(request.producerName, headerKeys, headerValues);
    ParcelFileDescriptor pfd;

    // The start time is taken before the try, so the finally block logs the elapsed time on
    // success and on failure alike.
    long startTimestamp = AppGlobals.instance.clock.currentTimeMillis();
    try {
      SettableFutureWrapper future = new SettableFutureWrapper<>();
      ConnectionCallback connectionCb = new ConnectionCallback(this, future);
      ConnectionFailureListener connectionFailureListener = new ConnectionFailureListener(future);

      // The connection callback and the failure listener are both given the same future, which is
      // the one the fetch task waits on.
      engine = new AssetEngine(context,
          AppGlobals.instance.network.get(),
          connectionCb,
          connectionFailureListener);
      engine.connect();

      RemoteFetchTask task = new RemoteFetchTask(requestParcel);
      CallbackExecutor executorService = ThreadPools.executor;
      // RemoteFetchTask runs on ThreadPools.executor only after that future completes.
      ListenableTask taskRunnerFuture = Tasks.transformAsync(future, task, executorService);
      ListenableTask timeoutTaskFuture = Tasks.withTimeout(
          taskRunnerFuture, AdServiceLocator.config.registry.get(FlagKeys.ASSET_TIMEOUT), TimeUnit.MILLISECONDS,
          ThreadPools.scheduledExecutor);
      // PendingCommandsFlusher runs once the timed task finishes, whatever its outcome.
      timeoutTaskFuture.addListener(new PendingCommandsFlusher(this), executorService);
      // Blocks the calling thread until the descriptor arrives or the task ends with a failure.
      pfd = (ParcelFileDescriptor) timeoutTaskFuture.get();
    } catch (InterruptedException | ExecutionException e) {
      // Restores the interrupt flag so callers further up still see the interruption; both
      // exception kinds return null.
      if (e instanceof InterruptedException) {
        Thread.currentThread().interrupt();
      }
      return null;
    } finally {
      long endTimestamp = AppGlobals.instance.clock.currentTimeMillis();
      ParcelUtils2.logDebug("Http assets remote cache took " + (endTimestamp - startTimestamp) + "ms");
    }
    ParcelReader reader = new ParcelReader(pfd);
    RemoteAssetResponse remoteAssetResponse = reader.readParcelable(RemoteAssetResponse.CREATOR);
    if (remoteAssetResponse == null) return null;

    if (remoteAssetResponse.hasError) {
      throw new ValidationException(remoteAssetResponse.errorMessage);
    }

    // Unequal array lengths would pair keys with the wrong values, so the response is dropped.
    if (remoteAssetResponse.headerKeys.length != remoteAssetResponse.headerValues.length) {
      return null;
    }

    Map<String, String> responseHeaders = new HashMap<>();
    // If a key repeats, the later value overwrites the earlier one in the map.
    for (int i = 0; i < remoteAssetResponse.headerKeys.length; i++) {
      responseHeaders.put(remoteAssetResponse.headerKeys[i], remoteAssetResponse.headerValues[i]);
    }

    return new AssetResult(
        remoteAssetResponse.statusCode,
        remoteAssetResponse.data,
        responseHeaders,
        remoteAssetResponse.notModified,
        remoteAssetResponse.networkTimeMs);
  }
}
