/*
 * BaseProvider for OriginAttribute values under the name "OriginAttributeProvider", adding no
 * behavior of its own.
 */
package unnamed;

import java.util.HashMap;

public final class OriginAttributeProvider extends BaseProvider<OriginAttribute> {

    public OriginAttributeProvider() {
        super("OriginAttributeProvider");
        new HashMap<>();
    }
}
