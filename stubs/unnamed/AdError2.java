package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the Google Mobile Ads SDK (ads, not rebuilt): its ad error.
 * An ad error: a code, a message, the domain that raised it and, optionally, the error that
 * caused it.
 */
public class AdError2 {
    public final int code;
    public final String message;
    public final String domain;
    public final AdError2 cause;

    public AdError2(int code, String message, String domain) {
        this(code, message, domain, null);
    }

    public AdError2(int code, String message, String domain, AdError2 cause) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }

    public AdError2 getCause() {
        return cause;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("Code", code);
        json.put("Message", message);
        json.put("Domain", domain);
        json.put("Cause", cause == null ? "null" : cause.toJson());
        return json;
    }

    /** The error as indented JSON, for logs. */
    public String describe() {
        try {
            return toJson().toString(2);
        } catch (JSONException e) {
            return "Error forming toString output.";
        }
    }

    @Override
    public String toString() {
        return describe();
    }
}
