/*
 * An immutable value holding four edge offsets, with equality by value and a readable toString.
 */
package unnamed;

public final class Insets {
    public static final Insets EMPTY = new Insets(0, 0, 0, 0);
    public final int bottom;
    public final int left;
    public final int top;
    public final int right;

    public Insets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static Insets of(int left, int top, int right, int bottom) {
        // All-zero input returns the shared EMPTY instance, so of(0, 0, 0, 0) allocates nothing,
        // while any other input, such as of(0, 8, 0, 0), makes a new object.
        return (left == 0 && top == 0 && right == 0 && bottom == 0) ? EMPTY : new Insets(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Insets.class != obj.getClass()) {
            return false;
        }
        Insets insets = (Insets) obj;
        return this.bottom == insets.bottom && this.left == insets.left && this.right == insets.right && this.top == insets.top;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier hash over left, top, right and bottom in that order; for (1, 2, 3, 4) it
        // gives ((1*31+2)*31+3)*31+4 = 31810, and large values wrap around silently.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    @Override
    public String toString() {
        // The append calls all return the same builder and so write one string, for example
        // Insets{left=1, top=2, right=3, bottom=4}.
        StringBuilder sb = new StringBuilder("Insets{left=");
        sb.append(this.left);
        StringBuilder append = sb.append(", top=");
        append.append(this.top);
        StringBuilder append2 = append.append(", right=");
        append2.append(this.right);
        StringBuilder append3 = append2.append(", bottom=");
        append3.append(this.bottom);
        sb.append('}');
        return sb.toString();
    }
}
