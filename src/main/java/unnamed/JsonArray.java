/*
 * Holds the elements of a JSON array in insertion order. It is backed by a public list that add,
 * get, size and iteration all share. Equality and hash follow that element list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A JSON array of the tree.
 */
public final class JsonArray extends JsonElement implements Iterable<JsonElement> {
    /**
     * Public and mutable; elements added to this list directly skip the JsonNull replacement that
     * add makes.
     */
    public final List<JsonElement> elements = new ArrayList<>();

    /** A null element is kept as JsonNull. */
    public void add(JsonElement element) {
        elements.add(element == null ? JsonNull.INSTANCE : element);
    }

    public JsonElement get(int i) {
        return elements.get(i);
    }

    public int size() {
        return elements.size();
    }

    @Override
    public Iterator<JsonElement> iterator() {
        return elements.iterator();
    }

    /** A one-element array stands for its element, as Gson's tree does. */
    @Override
    public String getAsString() {
        if (elements.size() == 1) {
            return elements.get(0).getAsString();
        }
        // An empty or longer array throws: ["a"] gives "a", while [] and [1,2] fail.
        throw new IllegalStateException("Array must have size 1, but has size " + elements.size());
    }

    @Override
    public int getAsInt() {
        // Same single-element rule as getAsString; [7] gives 7.
        if (elements.size() == 1) {
            return elements.get(0).getAsInt();
        }
        throw new IllegalStateException("Array must have size 1, but has size " + elements.size());
    }

    @Override
    public boolean equals(Object o) {
        return o == this || (o instanceof JsonArray && ((JsonArray) o).elements.equals(elements));
    }

    @Override
    public int hashCode() {
        return elements.hashCode();
    }
}
