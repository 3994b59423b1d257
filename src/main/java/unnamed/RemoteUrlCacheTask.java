/*
 * Connects to a remote signals service and, once connected, asks it for either a URL or a cache
 * key depending on mode. The answer reaches the shared result future through a callback. A
 * connection failure, a failed request or an unsupported mode each complete that future
 * exceptionally with an internal-error status.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

public final class RemoteUrlCacheTask extends RemoteSignalsTaskBase {
    public String cacheKey;
    /**
     * Must be set before the connection completes. 2 fetches by url and 3 fetches by cacheKey. Any
     * other value, including the default 1, fails the future.
     */
    public int mode = 1;

    @Override
    public final void onConnected(Bundle bundle) {
        // The lock and the handled flag make the request run at most once, even if onConnected is
        // delivered again.
        synchronized(this.lock) {
            if (!this.connectionHandled) {
                AdLoadStatus status = AdLoadStatus.INTERNAL_ERROR;
                this.connectionHandled = true;
                try {
                    if (this.mode == 2) {
                        this.client.getService().fetchUrl(this.url, new RemoteSignalsCallback(this));
                        return;
                    }
                    if (this.mode == 3) {
                        this.client.getService().fetchCacheKey(this.cacheKey, new RemoteSignalsCallback(this));
                        return;
                    }
                    this.resultFuture.setException(new ResponseContainer(status));
                    return;
                } catch (RemoteException | IllegalArgumentException ignored) {
                    // Remote and argument errors fail the future without logging. Any other
                    // throwable is also reported to the error logger before the future fails, so
                    // the caller gets an outcome in every branch.
                    this.resultFuture.setException(new ResponseContainer(status));
                } catch (Throwable th) {
                    AppInfo appInfo = AppGlobals.instance.appInfo;
                    ErrorLogger.forContext(appInfo.loggerContext, appInfo.loggerConfig).report(th, "RemoteUrlAndCacheKeyClientTask.onConnected");
                    this.resultFuture.setException(new ResponseContainer(status));
                }
            }
        }

    }

    public RemoteUrlCacheTask(Context context) {
        Looper looper = AppGlobals.instance.looperProvider.getLooper();
        Context context2 = context;
        RemoteUrlCacheTask remoteUrlCacheTask = this;

        // This task is passed twice, as both the connection listener and the failure listener of
        // its client.
        this.client = new RemoteSignalsClient(context2, looper, remoteUrlCacheTask, remoteUrlCacheTask);
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionFailure) {
        ParcelUtils2.logInfo("Cannot connect to remote service, fallback to local instance.");
        this.resultFuture.setException(new ResponseContainer(AdLoadStatus.INTERNAL_ERROR));
    }
}
