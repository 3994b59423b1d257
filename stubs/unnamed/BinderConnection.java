package unnamed;

import android.content.Context;
import android.os.Messenger;
import android.util.SparseArray;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.ScheduledExecutorService;

// Stand-in for a Firebase instance-id internal (push is not rebuilt): the messenger connection to Play services, which never binds here.
public final class BinderConnection {
    // The client that owns the connection.
    public static final class Host {
        public Context context;
        public ScheduledExecutorService scheduler;
    }

    public int state;
    public final Queue<IpcRequest> queue = new ArrayDeque<>();
    public final SparseArray<IpcRequest> pending = new SparseArray<>();
    public Host host;
    public Messenger replyMessenger;
    public MessengerPair messengers;

    public void fail(int code, String message) {
    }

    public void stopIfIdle() {
    }
}
