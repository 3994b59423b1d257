/*
 * Keeps insertion order and finds elements by a linear equals scan, unlike AndroidX ArraySet,
 * which binary-searches sorted hash codes.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/** Stand-in for an AndroidX collection internal (ArraySet's array and size, as its collection views read them). */
public class ArraySet {
    public Object[] mArray = new Object[0];
    public int mSize;

    public int indexOf(Object key) {
        for (int i = 0; i < mSize; i++) {
            if (Objects.equals(mArray[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public boolean add(Object value) {
        if (indexOf(value) >= 0) {
            return false;
        }
        if (mSize == mArray.length) {
            mArray = Arrays.copyOf(mArray, mSize * 2 + 4);
        }
        mArray[mSize++] = value;
        return true;
    }

    public Object removeAt(int index) {
        Object old = mArray[index];
        System.arraycopy(mArray, index + 1, mArray, index, --mSize - index);
        mArray[mSize] = null;
        return old;
    }

    public void clear() {
        mArray = new Object[0];
        mSize = 0;
    }
}
