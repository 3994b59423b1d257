package unnamed;

import android.content.Context;

/** Stand-in for the Google Mobile Ads SDK's internal client module (ads are not rebuilt): the context and endpoint a client is made from. */
public class ClientModule {
    public Context context;
    public final Settings settings = new Settings();

    public static class Settings {
        public Object endpoint;
    }
}
