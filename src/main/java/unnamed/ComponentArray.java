/*
 * Fixed-size group of TrackGroup references with value equality and a lazily cached hash. indexOf
 * looks for the exact instance, while equals compares the arrays element by element. Two arrays
 * can therefore be equal even though indexOf misses a group that is equal but a distinct object.
 */
package unnamed;

import java.util.Arrays;

public final class ComponentArray {
    /**
     * Shared instance with no components.
     */
    public static final ComponentArray EMPTY = new ComponentArray();
    /**
     * Zero means not yet computed, so an array whose real hash is zero is recomputed on every
     * call.
     */
    public int cachedHashCode;
    public final TrackGroup[] components;
    public final int size;

    public ComponentArray(TrackGroup... componentGroups) {
        // The passed array is stored without a copy, so later writes to it show here.
        this.components = componentGroups;
        this.size = componentGroups.length;
    }

    public final int indexOf(TrackGroup componentGroup) {
        for (int i = 0; i < this.size; i++) {
            // Identity comparison: returns the first position holding this exact object, or -1
            // when no position does.
            if (this.components[i] == componentGroup) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ComponentArray.class == obj.getClass()) {
            ComponentArray componentArray = (ComponentArray) obj;
            if (this.size == componentArray.size && Arrays.equals(this.components, componentArray.components)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (this.cachedHashCode == 0) {
            this.cachedHashCode = Arrays.hashCode(this.components);
        }
        return this.cachedHashCode;
    }
}
