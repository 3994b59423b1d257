/*
 * Key-value entry for SmallSortedMap that orders itself by key and follows the Map.Entry rules for
 * equality and hashing. It is therefore equal to any other entry with equal key and value. The key
 * is fixed, and setValue asks the owning map to check mutability before it replaces the value.
 */
package unnamed;

import java.util.Map;

public final class SortedMapEntry implements Comparable, Map.Entry {
    /**
     * compareTo delegates to this key, so a null key throws there, while equals and hashCode
     * accept null.
     */
    public final Comparable key;
    public final SmallSortedMap owner;
    public Object value;

    /**
     * Copies the key and value out of another entry; a key that isn't Comparable throws
     * ClassCastException.
     */
    public SortedMapEntry(SmallSortedMap owner, Map.Entry entry) {
        Comparable key = (Comparable) entry.getKey();
        Object value = entry.getValue();
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object o) {
        // The argument is cast, so comparing with any other entry type throws ClassCastException.
        SortedMapEntry other = (SortedMapEntry) o;
        Comparable thisKey = this.key;
        Comparable otherKey = other.key;
        return thisKey.compareTo(otherKey);
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Object other = o;
        Map.Entry otherEntry = (Map.Entry) other;
        Comparable thisKey = this.key;
        Object otherKey = otherEntry.getKey();
        if (thisKey == null ? otherKey != null : !thisKey.equals(otherKey)) {
            return false;
        }
        Object thisValue = this.value;
        Object otherValue = otherEntry.getValue();
        return thisValue == null ? otherValue == null : thisValue.equals(otherValue);
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        Comparable comparable = this.key;
        int keyHash = comparable == null ? 0 : comparable.hashCode();
        Object obj = this.value;
        int valueHash = obj != null ? obj.hashCode() : 0;
        // XOR of the key and value hashes, with null counting as 0, as Map.Entry requires.
        return keyHash ^ valueHash;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object value) {
        int modifyFlag = SmallSortedMap.EMPTY_INDEX;
        // Called before the assignment, so if the check throws, the old value stays.
        this.owner.checkMutable();
        Object originalValue = this.value;
        this.value = value;
        return originalValue;
    }

    @Override
    public final String toString() {
        // Renders as key=value, with a null key or value written as null.
        String keyS = String.valueOf(this.key);
        String valS = String.valueOf(this.value);
        int capacity = keyS.length() + 1;
        return keyS + "=" + valS;
    }

    public SortedMapEntry(SmallSortedMap owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }
}
