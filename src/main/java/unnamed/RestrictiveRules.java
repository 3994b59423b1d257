/*
 * Keeps event-parameter rules parsed from the fetched app settings in static collections.
 * loadRules reads a JSON object keyed by event name. An event with a "restrictive_param" object
 * becomes a RestrictiveRule that maps parameter names to rule type strings, and an event with a
 * "process_event_name" key has its name added to processEventNames. getMatchedRuleType then looks
 * up a rule type by event and parameter. For example,
 * {"purchase":{"restrictive_param":{"email":"A"}}} makes getMatchedRuleType("purchase","email")
 * return "A". Both methods do nothing and return early once CrashReporter.isReported flags this
 * class.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

public final class RestrictiveRules {
    public static final String LOG_TAG = "ao";
    public static boolean enabled = false;
    /**
     * A plain list; readers iterate over a copy of it.
     */
    public static final List<RestrictiveRules.RestrictiveRule> restrictiveRules = new ArrayList();
    public static final Set<String> processEventNames = new CopyOnWriteArraySet();

    public static void loadRules() {
        if (!CrashReporter.isReported(RestrictiveRules.class)) {
            try {
                HashSet behaviors = SdkSettings.extraItems;
                com.facebook.internal.Validate.sdkInitialized();
                com.facebook.internal.FetchedAppSettings settings = com.facebook.internal.FetchedAppSettingsManager.queryAppSettings(SdkSettings.applicationId, false);
                // The early returns happen before the clears, so missing or empty settings keep
                // the previously loaded rules.
                if (settings == null) {
                    return;
                }

                String restrictiveSetting = settings.restrictiveDataSetting;
                if (restrictiveSetting == null || restrictiveSetting.isEmpty()) return;

                // A parse failure throws here, before the clears, which also leaves the old rules
                // in place.
                JSONObject rulesJson = new JSONObject(restrictiveSetting);
                restrictiveRules.clear();
                processEventNames.clear();
                Iterator keys = rulesJson.keys();

                while(keys.hasNext()) {
                    String eventName = (String)keys.next();
                    // getJSONObject throws when a value is not an object; that stops the loop, and
                    // the rules added so far stay loaded.
                    JSONObject eventJson = rulesJson.getJSONObject(eventName);
                    if (eventJson != null) {
                        JSONObject restrictiveParam = eventJson.optJSONObject("restrictive_param");
                        RestrictiveRules.RestrictiveRule rule = new RestrictiveRules.RestrictiveRule(eventName, new HashMap());
                        if (restrictiveParam != null) {
                            // The empty map given to the constructor is replaced; events without
                            // restrictive_param are never added to restrictiveRules.
                            rule.ruleTypes = com.facebook.internal.Utility.convertJSONObjectToStringMap(restrictiveParam);
                            restrictiveRules.add(rule);
                        }

                        // The name is recorded even when the event has no restrictive_param.
                        if (eventJson.has("process_event_name")) {
                            processEventNames.add(rule.eventName);
                        }
                    }
                }
            } catch (Exception ignored) {

            } catch (Throwable e) {
                CrashReporter.reportCrash(e, RestrictiveRules.class);
            }

        }
    }

    public static String getMatchedRuleType(String eventName, String paramName) {
        if (CrashReporter.isReported(RestrictiveRules.class)) {
            return null;
        } else {
            try {
                String result;
                try {
                    // Iterating over a snapshot keeps a concurrent loadRules from disturbing this
                    // loop.
                    ArrayList rulesCopy = new ArrayList(restrictiveRules);
                    Iterator ruleIterator = rulesCopy.iterator();

                    while(ruleIterator.hasNext()) {
                        RestrictiveRules.RestrictiveRule rule = (RestrictiveRules.RestrictiveRule)ruleIterator.next();
                        // The first rule whose event name matches and has the parameter wins, in
                        // the order the rules were added.
                        if (rule != null && eventName.equals(rule.eventName)) {
                            Iterator keyIterator = rule.ruleTypes.keySet().iterator();

                            while(keyIterator.hasNext()) {
                                String key = (String)keyIterator.next();
                                if (paramName.equals(key)) {
                                    return rule.ruleTypes.get(key);
                                }
                            }
                        }
                    }
                } catch (Exception ignored) {
                    // A null eventName or paramName can throw NullPointerException here; it is
                    // logged and the method returns null.
                    Log.w(LOG_TAG, "getMatchedRuleType failed", ignored);
                }

                result = null;
                return result;
            } catch (Throwable e) {
                CrashReporter.reportCrash(e, RestrictiveRules.class);
                return null;
            }
        }
    }

    public static class RestrictiveRule {
        public String eventName;
        public Map<String, String> ruleTypes;

        public RestrictiveRule(String eventName, Map<String, String> ruleTypes) {
            this.eventName = eventName;
            this.ruleTypes = ruleTypes;
        }
    }
}
