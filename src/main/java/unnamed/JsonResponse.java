package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A JSON object of the tree: members in the order they were added. Server replies read into it
 * hold status, message and result; request bodies are built into it from JSON text.
 */
public final class JsonResponse extends JsonElement {
    public final LinkedHashMap<String, JsonElement> members = new LinkedHashMap<>();

    /** A null value is kept as JsonNull. */
    public void add(String property, JsonElement value) {
        members.put(property, value == null ? JsonNull.INSTANCE : value);
    }

    public void addProperty(String property, String value) {
        add(property, value == null ? JsonNull.INSTANCE : new JsonPrimitive(value));
    }

    public void addProperty(String property, Number value) {
        add(property, value == null ? JsonNull.INSTANCE : new JsonPrimitive(value));
    }

    public void addProperty(String property, Boolean value) {
        add(property, value == null ? JsonNull.INSTANCE : new JsonPrimitive(value));
    }

    /** Null when there is no such member. */
    public JsonElement get(String memberName) {
        return members.get(memberName);
    }

    public JsonElement getField(String memberName) {
        return get(memberName);
    }

    public JsonElement getProperty(String memberName) {
        return get(memberName);
    }

    public JsonElement field(String memberName) {
        return get(memberName);
    }

    public boolean has(String memberName) {
        return members.containsKey(memberName);
    }

    public Set<Map.Entry<String, JsonElement>> entrySet() {
        return members.entrySet();
    }

    public int size() {
        return members.size();
    }

    @Override
    public boolean equals(Object o) {
        return o == this || (o instanceof JsonResponse && ((JsonResponse) o).members.equals(members));
    }

    @Override
    public int hashCode() {
        return members.hashCode();
    }
}
