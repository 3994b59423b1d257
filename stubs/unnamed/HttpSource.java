package unnamed;

import android.net.Uri;

/**
 * Stand-in for the media engine's (ExoPlayer's) HTTP data source (the ad video player is not
 * rebuilt): it opens no connection and reads the end of its input at once.
 */
public final class HttpSource implements DataSource2 {
    public final String userAgent;
    public final VideoEventListener listener;
    public final int connectTimeout;
    public final int readTimeout;

    public HttpSource(String userAgent, VideoEventListener listener, int connectTimeout, int readTimeout) {
        this.userAgent = userAgent;
        this.listener = listener;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
    }

    @Override
    public long open(StreamSpec spec) {
        return 0;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        return -1;
    }

    @Override
    public Uri getUri() {
        return null;
    }

    @Override
    public void close() {
    }
}
