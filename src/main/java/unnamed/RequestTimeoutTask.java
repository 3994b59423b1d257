/*
 * Runnable that times out one pending IPC request. While holding the connection's lock it looks
 * the request up by id; if the request is still pending it removes it, fails it with
 * CodedException code 3 and lets the connection stop if nothing else is pending. A request that
 * was already answered and removed is left alone.
 */
package unnamed;

import android.util.Log;

public final class RequestTimeoutTask implements Runnable {
    public final BinderConnection client;
    public final IpcRequest request;

    @Override
    public final void run() {
        BinderConnection binderConnection = client;
        int requestId = request.id;
        synchronized (binderConnection) {
            IpcRequest ipcRequest = binderConnection.pending.get(requestId);
            if (ipcRequest != null) {
                // Capacity 31 is 20 characters for "Timing out request: " plus up to 11 for an int
                // such as -2147483648.
                Log.w("MessengerIpcClient", new StringBuilder(31).append("Timing out request: ").append(requestId).toString());
                // Removal comes before fail and stopIfIdle, so the idle check no longer counts
                // this request.
                binderConnection.pending.remove(requestId);
                ipcRequest.fail(new CodedException(3, "Timed out waiting for response"));
                binderConnection.stopIfIdle();
            }
        }
    }

    public RequestTimeoutTask(BinderConnection client, IpcRequest request) {
        this.client = client;
        this.request = request;
    }
}
