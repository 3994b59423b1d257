package unnamed;

import org.json.JSONObject;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * The module whose providers (JsonObjectProvider and the other generated factories) hand out
 * what it holds: json, the configuration it was set up with. Declared here so the name does
 * not fall back to java.lang.Module.
 */
public class Module {
    public JSONObject json;
    public java.util.Set<ExecutorHolder<BillingListener>> billingListenerSet;
}
