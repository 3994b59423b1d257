package unnamed;

import java.util.Arrays;

/** Stand-in for the shaded Guava builder base that the ads SDK carries inside: elements kept in a growing array. */
public abstract class GrowableArrayBuilder<E> extends Builder<E> {
    public Object[] contents;
    public int size;
    /** Set when the array was handed to a built collection: the next add copies it first. */
    public boolean forceCopy;

    public GrowableArrayBuilder(int initialCapacity) {
        this.contents = new Object[initialCapacity];
    }

    public final void addToArray(E element) {
        if (forceCopy || size == contents.length) {
            contents = Arrays.copyOf(contents, Math.max(contents.length * 2, size + 1));
            forceCopy = false;
        }
        contents[size++] = element;
    }

    public Builder<E> addAll(Iterable<? extends E> elements) {
        for (E element : elements) {
            setValue(element);
        }
        return this;
    }
}
