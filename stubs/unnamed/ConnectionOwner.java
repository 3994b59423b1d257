package unnamed;

import android.content.Context;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the owner of an ad service graph's session: its key, content, context, network and settings, and the session it is connected to. */
public class ConnectionOwner {
    /** The session it is connected to, or null. */
    public Session session;

    public ConnectionOwner(String key, ContentRepository content, Context context, NetworkConfig network, SettingsSource settings) {
    }
}
