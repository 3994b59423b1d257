package unnamed;

import android.os.Bundle;

// Stand-in for a Firebase instance-id internal (push is not rebuilt): one request sent to Play services over the messenger connection.
public class IpcRequest {
    public int id;
    public int what;
    public Bundle data;

    public boolean isOneWay() {
        return false;
    }

    public void fail(CodedException error) {
    }
}
