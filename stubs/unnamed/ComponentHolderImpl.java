package unnamed;

import android.content.Context;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the app's ad component as a cache key reads it: its context and session. */
public class ComponentHolderImpl {
    public final Component component = new Component();

    /** The component's context module. */
    public static class Component {
        public Context context;
        public String sessionId;
    }
}
