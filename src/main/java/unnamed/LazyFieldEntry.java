/*
 * Map entry view over a LazyField value. The key passes through unchanged, and setValue puts a
 * message into the underlying field.
 */
package unnamed;

import java.util.Map;

public final class LazyFieldEntry<K> implements Map.Entry<K, Object> {
    public Map.Entry<K, LazyField> entry;

    public LazyFieldEntry(Map.Entry<K, LazyField> entry) {
        this.entry = entry;
    }

    @Override // java.util.Map.Entry
    public final K getKey() {
        return this.entry.getKey();
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        LazyField entry = this.entry.getValue();
        if (entry != null) {
            int i = LazyField.marker;
            throw new NoSuchMethodError();
        }
        return null;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object value) {
        // Only message values are accepted; anything else throws before the field is touched.
        if (!(value instanceof KeyProto)) {
            throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
        }
        LazyField field = this.entry.getValue();
        KeyProto newValue = (KeyProto) value;
        KeyProto originalValue = field.message;
        // Clears the stored bytes so that only the new message defines the field.
        field.bytes = null;
        field.message = newValue;
        // Returns the message the field held before the swap.
        return originalValue;
    }
}
