/*
 * Value type with no fields: every instance equals every other of this class and hashes to 0,
 * which keeps equals and hashCode consistent.
 */
package unnamed;

public final class StatelessValue {
    public static final StatelessValue INSTANCE = new StatelessValue();

    public StatelessValue() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Comparing exact classes rejects null and every other type.
        if (other == null || StatelessValue.class != other.getClass()) {
            return false;
        }
        StatelessValue stateless = (StatelessValue) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

}
