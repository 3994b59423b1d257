package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the app's backend server: the envelope every endpoint answers with,
 * {status, message, messageStatus, result}. Most of the app's callbacks take status "OK" as
 * success; some test it against "" instead, so a handler picks the success status its callers read
 * ({@link #ok} or {@link #okBlank}). A refusal carries status "Fail" and no result.
 */
public final class Reply {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final int code;
    final JsonObject json;
    final byte[] raw;
    final String contentType;

    private Reply(int code, JsonObject json, byte[] raw, String contentType) {
        this.code = code;
        this.json = json;
        this.raw = raw;
        this.contentType = contentType;
    }

    private static Reply envelope(String status, String message, Object result) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        o.addProperty("messageStatus", message);
        JsonElement r = result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result);
        if (!r.isJsonNull()) o.add("result", r);
        return new Reply(200, o, null, "application/json; charset=utf-8");
    }

    /** Success with status "OK". */
    public static Reply ok(Object result) {
        return envelope("OK", "Success", result);
    }

    /** Success with status "", for endpoints whose callbacks test status against "". */
    public static Reply okBlank(Object result) {
        return envelope("", "Success", result);
    }

    /** A refusal: status "Fail", the reason as message, no result. */
    public static Reply fail(String message) {
        return envelope("Fail", message, JsonNull.INSTANCE);
    }

    static Reply notFound(String path) {
        Reply r = envelope("Fail", "No such endpoint: " + path, JsonNull.INSTANCE);
        return new Reply(404, r.json, null, r.contentType);
    }

    /** A bare JSON answer, outside the envelope (the SignalR transport's). */
    static Reply raw(JsonElement json) {
        return new Reply(200, null, GSON.toJson(json).getBytes(java.nio.charset.StandardCharsets.UTF_8),
                "application/json; charset=utf-8");
    }

    static Reply bytes(byte[] data, String contentType) {
        return new Reply(200, null, data, contentType);
    }

    /** Replaces the message (and messageStatus). */
    public Reply message(String message) {
        json.addProperty("message", message);
        json.addProperty("messageStatus", message);
        return this;
    }

    /** Adds a top-level member beside the envelope's (e.g. CurrentDate). */
    public Reply with(String name, Object value) {
        json.add(name, value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value));
        return this;
    }

    byte[] body() {
        return raw != null ? raw : GSON.toJson(json).getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }
}
