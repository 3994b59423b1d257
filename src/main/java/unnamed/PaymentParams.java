/*
 * Collects payment request values as named entries in one serializable map; each setter writes or
 * overwrites its own keys.
 */
package unnamed;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;

public class PaymentParams implements Serializable {
    /**
     * Keys written are appName, orderId, appVersion, cardType, isAssistEnable, isSubmitted and
     * isOTPSubmitted, with string or Boolean values.
     */
    public HashMap<String, Object> params = new HashMap<>();

    public void setAppDetails(String appName, String orderId, String appVersion) {
        params.put("appName", appName);
        params.put("orderId", orderId);
        params.put("appVersion", appVersion);
    }

    public void setCardType(String cardType) {
        params.put("cardType", cardType);
    }

    public void setAssistEnabled(Boolean assistEnabled) {
        params.put("isAssistEnable", assistEnabled);
    }

    public void setSubmitStatus(String submitStatus) {
        // A non-empty status sets both flags to true. A null or empty status sets only isSubmitted
        // to false and leaves any earlier isOTPSubmitted entry unchanged.
        if (!TextUtils.isEmpty(submitStatus)) {
            params.put("isSubmitted", true);
            params.put("isOTPSubmitted", true);
        }
        else {
            params.put("isSubmitted", false);
        }
    }
}
