package unnamed;

import java.io.File;
import java.util.Collections;
import java.util.Map;

/** Stand-in for the Facebook SDK's on-device model weights (the SDK is not rebuilt): no weights are read. */
public final class RuleSet {
    public RuleSet(Map<String, TensorBuffer> weights) {
    }

    public static Map<String, TensorBuffer> readMap(File file) {
        return Collections.emptyMap();
    }
}
