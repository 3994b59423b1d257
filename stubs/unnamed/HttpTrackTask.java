package unnamed;

import android.content.Context;

/** Stand-in for the Google Mobile Ads SDK's tracking ping to a URL (ad servers are not reached: nothing is sent). */
public class HttpTrackTask {
    public final Context context;
    public final String version;
    public final String url;

    public HttpTrackTask(Context context, String version, String url) {
        this.context = context;
        this.version = version;
        this.url = url;
    }

    public void send() {
    }
}
