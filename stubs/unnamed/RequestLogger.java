package unnamed;

import android.content.Context;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the factory of an ad format's request and loader pair; with no ad server it makes none. */
public class RequestLogger {
    public AdLoaderPair load(AdType type, Context context, NetworkClient client, AdLoaderHolder holder) {
        return null;
    }
}
