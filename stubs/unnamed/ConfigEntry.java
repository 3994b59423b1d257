package unnamed;

import android.view.View;

/** Stand-in for the ads SDK's loaded banner ad (mediation is not rebuilt): no view and no refresh. */
public class ConfigEntry {
    public final Parts component = new Parts();

    /** The ad's parts: the holder of its event forwarder. */
    public static class Parts {
        public ComponentHolder2 holder;
    }

    public View getView() {
        return null;
    }

    public int getRefreshRate() {
        return 0;
    }

    public void attach() {
    }

    public void destroy() {
    }
}
