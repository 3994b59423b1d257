/*
 * Drains the request queue of a BinderConnection and sends each request over a Messenger. Under
 * the connection's lock it checks that the state is 2, takes the next request, records it in
 * pending by its id and schedules a RequestTimeoutTask for 30 seconds later; the send itself
 * happens outside the lock. The loop ends when the state is not 2, or when the queue is empty, in
 * which case stopIfIdle is called first.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.TimeUnit;

public final class MessengerIpcSender implements Runnable {
    public final BinderConnection client;

    public MessengerIpcSender(BinderConnection bindServiceConnection) {
        this.client = bindServiceConnection;
    }

    @Override
    public final void run() {
        BinderConnection bindServiceConnection = this.client;
        while (true) {
            IpcRequest request;
            synchronized (bindServiceConnection) {
                if (bindServiceConnection.state != 2) {
                    return;
                } else if (bindServiceConnection.queue.isEmpty()) {
                    bindServiceConnection.stopIfIdle();
                    return;
                } else {
                    request = bindServiceConnection.queue.poll();
                    // Recorded before the send and under the same lock, so the request is already
                    // in pending when its timeout task is scheduled.
                    bindServiceConnection.pending.put(request.id, request);
                    bindServiceConnection.host.scheduler.schedule(new RequestTimeoutTask(bindServiceConnection, request), 30, TimeUnit.SECONDS);
                }
            }
            if (Log.isLoggable("MessengerIpcClient", 3)) {
                String valueOf = String.valueOf(request);
                StringBuilder sb = new StringBuilder(valueOf.length() + 8);
                sb.append("Sending ");
                sb.append(valueOf);
                Log.d("MessengerIpcClient", sb.toString());
            }
            Context context = bindServiceConnection.host.context;
            Messenger messenger = bindServiceConnection.replyMessenger;
            // arg1 carries the request id and replyTo the messenger for answers; the bundle
            // carries the one-way flag, this app's package name and the request data.
            Message obtain = Message.obtain();
            obtain.what = request.what;
            obtain.arg1 = request.id;
            obtain.replyTo = messenger;
            Bundle bundle = new Bundle();
            bundle.putBoolean("oneWay", request.isOneWay());
            bundle.putString("pkg", context.getPackageName());
            bundle.putBundle("data", request.data);
            obtain.setData(bundle);
            try {
                MessengerPair messengerHolder = bindServiceConnection.messengers;
                Messenger messenger2 = messengerHolder.messenger;
                // The direct messenger is used first and the wrapper's messenger is the fallback;
                // with neither set, the loop throws.
                if (messenger2 != null) {
                    messenger2.send(obtain);
                } else {
                    MessengerWrapper messengerWrapper = messengerHolder.wrapper;
                    if (messengerWrapper != null) {
                        messengerWrapper.messenger.send(obtain);
                    } else {
                        throw new IllegalStateException("Both messengers are null");
                    }
                }
            } catch (RemoteException e) {
                bindServiceConnection.fail(2, e.getMessage());
            }
        }
    }
}
