package unnamed;

import android.os.Handler;

/** Stand-in for the ads SDK's internal response delivery (its copy of Volley's): posts on the handler it is given. */
public class ResponseDelivery {
    public final Handler handler;

    public ResponseDelivery(Handler handler) {
        this.handler = handler;
    }
}
