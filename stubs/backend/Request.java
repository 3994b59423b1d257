package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

/**
 * Part of the stand-in for the app's backend server (the real one can't be had): one request as a
 * handler sees it. Query, form-encoded and JSON-body fields all land in one map whose names are
 * case-insensitive ("userid" and "UserID" are one field, as the app sends both).
 */
public final class Request {
    public final String method;
    /** "cw" (base someStringUC: cricket and general) or "bs" (base someStringUB: football, kabaddi). */
    public final String site;
    /** The path below the base URL, e.g. "FE/ValidateUser". */
    public final String path;
    public final String authorization;
    private final Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private JsonElement body = JsonNull.INSTANCE;

    Request(String method, String site, String path, String rawQuery, String contentType, String bodyText,
            String authorization) {
        this.method = method;
        this.site = site;
        this.path = path;
        this.authorization = authorization == null ? "" : authorization;
        parseForm(rawQuery);
        String text = bodyText == null ? "" : bodyText.trim();
        boolean json = (contentType != null && contentType.contains("json"))
                || text.startsWith("{") || text.startsWith("[");
        if (json && !text.isEmpty()) {
            body = JsonParser.parseString(text);
            if (body.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonPrimitive()) params.put(e.getKey(), e.getValue().getAsString());
                }
            }
        } else {
            parseForm(text);
        }
    }

    private void parseForm(String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            params.put(name, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** The field's value, or "" when it was not sent. */
    public String get(String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }

    public boolean has(String name) {
        return params.containsKey(name) && !params.get(name).isEmpty();
    }

    public int getInt(String name, int fallback) {
        try {
            return Integer.parseInt(get(name).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public double getDouble(String name, double fallback) {
        try {
            return Double.parseDouble(get(name).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The JSON body as sent (JsonNull for form and query requests). */
    public JsonElement body() {
        return body;
    }

    public JsonObject bodyObject() {
        return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }
}
