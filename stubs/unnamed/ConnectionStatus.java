package unnamed;

import android.app.PendingIntent;

/** Stand-in for a Play services internal (not rebuilt): a connection's result, its status code and resolution. */
public class ConnectionStatus {
    public final int statusCode;
    public final PendingIntent resolution;

    public ConnectionStatus(int statusCode, PendingIntent resolution) {
        this.statusCode = statusCode;
        this.resolution = resolution;
    }
}
