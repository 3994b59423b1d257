/*
 * Deprecated holder of an extras bundle, a banner listener and attached and visible flags;
 * prepareView does nothing.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

@Deprecated
public class LegacyAdOptions {

    public Bundle extras = new Bundle();

    public boolean attached;

    public BannerListener listener;

    public boolean visible;

    /**
     * Prepare view
     * @param view View
     */
    @Deprecated
    public void prepareView(final View view) {
    }
}
