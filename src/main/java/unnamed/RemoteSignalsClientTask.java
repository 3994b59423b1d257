/*
 * Connects to a remote signals service through a client running on the shared app looper and, once
 * connected, sends the stored request along with a RemoteSignalsCallback. If sending fails, the
 * result future fails with an internal-error response instead.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import java.io.InputStream;

public final class RemoteSignalsClientTask extends RemoteSignalsTaskBase {
    public RemoteSignalsClientTask(Context context) {
        Looper looper = AppGlobals.instance.looperProvider.getLooper();
        client = new RemoteSignalsClient(context, looper, this, this);
    }

    @Override
    public final void onConnected(Bundle bundle) {
        AdLoadStatus internalError = AdLoadStatus.INTERNAL_ERROR;
        // The lock makes the check and the set of the flag atomic, so concurrent connection
        // callbacks cannot both send the request.
        synchronized (lock) {
            // Only the first connection sends the request.
            if (!this.connectionHandled) {
                this.connectionHandled = true;
                SettableFutureWrapper<InputStream> future;
                ResponseContainer responseContainer;
                try {
                    this.client.getService().fetchSignals(this.request, new RemoteSignalsCallback(this));
                    // The callback completes the future later, so on success the method returns
                    // without touching it here.
                    return;
                } catch (RemoteException | IllegalArgumentException e) {
                    future = this.resultFuture;
                    responseContainer = new ResponseContainer(internalError);
                } catch (Throwable e) {
                    // Unexpected errors are also reported, with this method's name, before the
                    // future fails.
                    AppInfo appInfo = AppGlobals.instance.appInfo;
                    ErrorLogger.forContext(appInfo.loggerContext, appInfo.loggerConfig).report(e, "RemoteSignalsClientTask.onConnected");
                    future = this.resultFuture;
                    responseContainer = new ResponseContainer(internalError);
                }
                future.fail(responseContainer);
            }
        }
    }
}
