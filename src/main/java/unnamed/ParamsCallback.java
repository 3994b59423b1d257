/*
 * Callback that delivers a map of string parameters through its single method.
 */
package unnamed;

import java.util.Map;

public interface ParamsCallback {
    void onParamsReceived(Map<String, String> params);
}
