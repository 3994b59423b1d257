package unnamed;

import android.os.Bundle;

// Stand-in for a library internal that the first commit's library copy BundleResponse names.
/**
 * A request sent over a Messenger: its id, its message type (what) and data. handleData turns
 * the reply into the result, which complete stores; isDeferred tells whether the reply comes
 * later.
 */
public abstract class MessengerRequest<T> {
    public final int requestId;
    public final int what;
    public final Bundle data;
    public T result;
    public boolean completed;

    public MessengerRequest(int requestId, int what, Bundle data) {
        this.requestId = requestId;
        this.what = what;
        this.data = data;
    }

    public abstract void handleData(Bundle bundle);

    public abstract boolean isDeferred();

    public final void complete(T value) {
        result = value;
        completed = true;
    }
}
