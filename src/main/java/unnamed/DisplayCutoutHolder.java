/*
 * Wraps any object with value equality. Two holders are equal when both values are null or equal,
 * and hashCode follows the value.
 */
package unnamed;

public final class DisplayCutoutHolder {
    public final Object value;

    public DisplayCutoutHolder(Object cutout) {
        this.value = cutout;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so a subclass or other type is never equal.
        if (o == null || DisplayCutoutHolder.class != o.getClass()) return false;

        DisplayCutoutHolder that = (DisplayCutoutHolder) o;

        return value == null ? that.value == null : value.equals(that.value);
    }

    @Override
    public int hashCode() {
        // A null value hashes to 0, which keeps hashCode consistent with equals.
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("DisplayCutoutCompat{").append(value).append("}").toString();
    }
}
