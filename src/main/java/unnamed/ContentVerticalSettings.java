/*
 * Copies the received content_vertical_opted_out param into the target Clock2 as a boolean flag.
 */
package unnamed;

import java.util.Map;

public final class ContentVerticalSettings implements ParamsCallback {
    public Clock2 target;

    public ContentVerticalSettings(Clock2 target) {
        this.target = target;
    }

    @Override
    public final void onParamsReceived(Map<String, String> adQueryIds) {
        // A missing key or any text other than case-insensitive "true" yields false.
        boolean censoredVerticals = Boolean.parseBoolean(adQueryIds.get("content_vertical_opted_out"));
        target.setContentVerticalOptedOut(censoredVerticals);
    }
}
