/*
 * A growable list of primitive longs; add appends, and get reads with a bounds check.
 */
package unnamed;

import java.util.Arrays;

public final class LongList {
  public int size;
  public long[] elements;

  public LongList() {
    this.elements = new long[32];
  }

  public final void add(long element) {
    if (this.size == this.elements.length) {
      // Once all 32 slots are full, capacity doubles to 64, then 128.
      this.elements = Arrays.copyOf(this.elements, this.size << 1);
    }
    this.elements[this.size++] = element;
  }

  public final long get(int index) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + size);
    }
    return this.elements[index];
  }

}
