/*
 * Attach listener for a ContentFrameLayout that keeps a host reference; both of its callbacks do
 * nothing.
 */
package unnamed;

import androidx.appcompat.widget.ContentFrameLayout;

public class ContentLayoutListener implements ContentFrameLayout.OnAttachListener {
    public final ContentHost host;

    public ContentLayoutListener(ContentHost host) {
        this.host = host;
    }

    @Override
    public void onAttachedFromWindow() {
    }

    @Override
    public void onDetachedFromWindow() {
    }
}
