/*
 * Writes a fixed bundle into another bundle under the key "content_info".
 */
package unnamed;

import android.os.Bundle;

public final class ContentInfoBundleConsumer implements BundleConsumer {
    public final Bundle contentInfo;

    public ContentInfoBundleConsumer(Bundle contentInfo) {
        this.contentInfo = contentInfo;
    }

    /**
     * The argument must be a Bundle, or the cast throws ClassCastException; any existing
     * "content_info" entry is replaced.
     */
    @Override
    public final void apply(Object obj) {
        ((Bundle) obj).putBundle("content_info", this.contentInfo);
    }
}
